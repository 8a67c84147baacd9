/*
 * Plain mutable holder of a title, code, level and content text.
 */
package app.startup;

public class ConfigEntry {

    public String title;

    public int code;

    public int level;

    public String content;
}
