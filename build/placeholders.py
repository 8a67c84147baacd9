#!/usr/bin/env python3
"""Writes the app's placeholder art and test plates.

Each image is one solid shape (circle, rounded square, triangle or bar) on a transparent
background, written as an RGBA PNG with zlib and struct only. The plates are the eight
Questions_*.plist files in assets, each plate with one <imgID>.png filled circle beside it.
Run from anywhere: python3 build/placeholders.py
"""
import os
import struct
import zlib

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main')
RES = os.path.join(ROOT, 'res')
ASSETS = os.path.join(ROOT, 'assets')


def rgb(hex_color):
    h = hex_color.lstrip('#')
    return tuple(int(h[i:i + 2], 16) for i in (0, 2, 4))


def inside(shape, x, y, w, h):
    """True when the pixel centre (x, y) lies in the shape drawn on a w x h canvas."""
    px, py = x + 0.5, y + 0.5
    m = min(w, h) * 0.06
    if shape == 'fill':
        return True
    if shape == 'circle':
        r = min(w, h) / 2 - m
        return (px - w / 2) ** 2 + (py - h / 2) ** 2 <= r * r
    if shape == 'rsquare':
        r = min(w, h) * 0.18
        left, top, right, bottom = m, m, w - m, h - m
        cx = min(max(px, left + r), right - r)
        cy = min(max(py, top + r), bottom - r)
        return left <= px <= right and top <= py <= bottom and (px - cx) ** 2 + (py - cy) ** 2 <= r * r + 1e-9
    if shape == 'bar':
        return m <= px <= w - m and h * 0.3 <= py <= h * 0.7
    # Triangles: the tip points the way the name says.
    u, v = (px - m) / (w - 2 * m), (py - m) / (h - 2 * m)
    if not (0 <= u <= 1 and 0 <= v <= 1):
        return False
    if shape == 'tri_up':
        return abs(u - 0.5) <= v / 2
    if shape == 'tri_left':
        return abs(v - 0.5) <= u / 2 and u <= 0.9
    if shape == 'tri_right':
        return abs(v - 0.5) <= (1 - u) / 2 and u >= 0.1
    raise ValueError(shape)


def png(path, w, h, shape, color):
    r, g, b = rgb(color)
    on, off = bytes((r, g, b, 255)), bytes((0, 0, 0, 0))
    rows = b''.join(b'\x00' + b''.join(on if inside(shape, x, y, w, h) else off for x in range(w))
                    for y in range(h))

    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))

    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb') as f:
        f.write(b'\x89PNG\r\n\x1a\n')
        f.write(chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0)))
        f.write(chunk(b'IDAT', zlib.compress(rows, 9)))
        f.write(chunk(b'IEND', b''))


MIPMAPS = {
    # name: (width, height, shape, colour)
    'ic_launcher': (96, 96, 'rsquare', '#1279F4'),
    'backgroud_pro': (240, 120, 'rsquare', '#FBE3A8'),
    'home_test_result_bottom': (96, 48, 'fill', '#FBC98E'),
    'icon_pro_one': (64, 64, 'circle', '#F24C3C'),
    'icon_pro_two': (64, 64, 'rsquare', '#08B153'),
    'icon_pro_three': (64, 64, 'tri_up', '#C030EA'),
    'icon_pro_four': (64, 64, 'bar', '#1279F4'),
    'test_result_n': (96, 96, 'circle', '#1279F4'),
    'test_result_r': (96, 96, 'circle', '#E53935'),
    'test_result_rr': (96, 96, 'circle', '#F28B82'),
    'test_result_g': (96, 96, 'circle', '#2E9E4F'),
    'test_result_gg': (96, 96, 'circle', '#8CD3A0'),
    'test_result_rg': (96, 96, 'circle', '#F08A24'),
    'test_result_rgrg': (96, 96, 'circle', '#F8C28A'),
    'test_result_p': (96, 96, 'circle', '#9C27B0'),
    'test_result_b': (96, 96, 'circle', '#4A4F57'),
    'tip_detail_first_icon': (96, 96, 'rsquare', '#1279F4'),
    'tip_detail_second_icon': (96, 96, 'rsquare', '#F24C3C'),
    'tip_detail_third_icon': (96, 96, 'rsquare', '#C030EA'),
    'tip_detail_four_icon': (96, 96, 'rsquare', '#08B153'),
    'tip_detail_five_icon': (96, 96, 'rsquare', '#00A3A3'),
    'tip_detail_six_icon': (96, 96, 'rsquare', '#2F3945'),
}

DRAWABLES = {
    'ic_back': (48, 48, 'tri_left', '#2F3945'),
    'ic_share': (48, 48, 'circle', '#1279F4'),
    'ic_tip': (48, 48, 'circle', '#1279F4'),
    'ic_pro': (64, 32, 'rsquare', '#F24C3C'),
    'ic_video': (20, 20, 'tri_right', '#FFFFFF'),
    'ic_tab_home_on': (28, 28, 'tri_up', '#1279F4'),
    'ic_tab_home_off': (28, 28, 'tri_up', '#A0A7B0'),
    'ic_tab_tip_on': (28, 28, 'circle', '#1279F4'),
    'ic_tab_tip_off': (28, 28, 'circle', '#A0A7B0'),
    'ic_tab_more_on': (28, 28, 'rsquare', '#1279F4'),
    'ic_tab_more_off': (28, 28, 'rsquare', '#A0A7B0'),
}

# Plates per file: (file, imgID prefix, circle colour, answer sets). Each answer set is a list of
# (title, type) pairs; the types are Question.parse's codes.
def r_answers(n, part):
    return [[(n, 0), (part, 1), ('看不清', 2)], [(n, 0), ('看不出', 1)], [(n, 0), (part, 2)]]


def g_answers(n, part):
    return [[(n, 0), (part, 3), ('看不清', 4)], [(n, 0), ('看不出', 3)], [(n, 0), (part, 4)]]


def gr_answers(n, other):
    return [[(n, 0), (other, 6), ('看不出', 5)], [(n, 0), ('看不出', 5)], [(n, 0), (other, 5), ('看不出', 8)]]


def p_answers(n, other):
    return [[(n, 0), (other, 7), ('看不出', 7)], [(n, 0), ('看不出', 7)]]


def plates(numbers, answers):
    out = []
    for i, (n, other) in enumerate(numbers):
        sets = answers(n, other)
        out.append(sets[i % len(sets)])
    return out


FILES = [
    ('Questions_R', 'r', '#E8594A', plates([('26', '6'), ('73', '7'), ('35', '5'), ('42', '2'), ('96', '9'), ('58', '8')], r_answers)),
    ('Questions_R_Pro', 'pro_r', '#E8594A', plates([('16', '6'), ('83', '8'), ('45', '5'), ('92', '2'), ('67', '7'), ('38', '3')], r_answers)),
    ('Questions_G', 'g', '#3CB371', plates([('42', '4'), ('96', '6'), ('57', '5'), ('29', '2'), ('64', '4'), ('81', '1')], g_answers)),
    ('Questions_G_Pro', 'pro_g', '#3CB371', plates([('52', '5'), ('76', '6'), ('37', '3'), ('49', '9'), ('14', '1'), ('85', '8')], g_answers)),
    ('Questions_GR', 'gr', '#E89B3C', plates([('12', '17'), ('8', '3'), ('29', '70'), ('5', '2'), ('3', '5'), ('15', '17'),
                                                     ('74', '21'), ('6', '5'), ('45', '15'), ('7', '1'), ('16', '18'), ('73', '78'),
                                                     ('2', '7'), ('97', '27')], gr_answers)),
    ('Questions_GR_Pro', 'pro_gr', '#E89B3C', plates([('12', '17'), ('6', '5'), ('25', '75'), ('8', '6'), ('57', '35'), ('9', '4'),
                                                             ('48', '18'), ('3', '8'), ('66', '68'), ('10', '18'), ('31', '81'), ('4', '1'),
                                                             ('85', '65'), ('26', '28')], gr_answers)),
    ('Questions_P', 'p', '#A855D8', plates([('8', '3'), ('5', '6'), ('29', '20'), ('46', '40'), ('3', '8'), ('71', '11')], p_answers)),
    ('Questions_P_Pro', 'pro_p', '#A855D8', plates([('9', '3'), ('56', '50'), ('2', '7'), ('38', '30'), ('64', '61'), ('7', '1')], p_answers)),
]


def plist(entries, prefix):
    lines = ['<?xml version="1.0" encoding="UTF-8"?>',
             '<!DOCTYPE plist PUBLIC "-//Apple//DTD PLIST 1.0//EN" "http://www.apple.com/DTDs/PropertyList-1.0.dtd">',
             '<plist version="1.0">', '<array>']
    for i, answers in enumerate(entries, 1):
        lines += ['\t<dict>', '\t\t<key>imgID</key>', '\t\t<string>%s_%02d</string>' % (prefix, i),
                  '\t\t<key>answers</key>', '\t\t<array>']
        for title, code in answers:
            lines += ['\t\t\t<dict>', '\t\t\t\t<key>title</key>', '\t\t\t\t<string>%s</string>' % title,
                      '\t\t\t\t<key>type</key>', '\t\t\t\t<integer>%d</integer>' % code, '\t\t\t</dict>']
        lines += ['\t\t</array>', '\t</dict>']
    lines += ['</array>', '</plist>', '']
    return '\n'.join(lines)


def main():
    for name, (w, h, shape, color) in MIPMAPS.items():
        png(os.path.join(RES, 'mipmap', name + '.png'), w, h, shape, color)
    for name, (w, h, shape, color) in DRAWABLES.items():
        png(os.path.join(RES, 'drawable', name + '.png'), w, h, shape, color)
    os.makedirs(ASSETS, exist_ok=True)
    for file_name, prefix, color, entries in FILES:
        with open(os.path.join(ASSETS, file_name + '.plist'), 'w', encoding='utf-8') as f:
            f.write(plist(entries, prefix))
        for i in range(1, len(entries) + 1):
            png(os.path.join(ASSETS, '%s_%02d.png' % (prefix, i)), 200, 200, 'circle', color)


if __name__ == '__main__':
    main()
