/*
 * Builds the clickable agreement text shown in the privacy dialogs. buildLinkText wraps a whole
 * string in a LinkSpan that draws it bold, underlined and in the link color. When tapped inside
 * SplashActivity, the span opens the user agreement for type 1 or the privacy policy for any other
 * type. bindRefuseText and bindPrivacyText style the dialog's tvKnow and tvRefuse views, then
 * compose plain text and the two links into tvContent. bindPrivacyText also inserts a name string
 * and can hide three tip views.
 */
package app.startup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.d1m.z5be.zztfo.R;
import com.syvabex.kch.rdhk.activity.main.SplashActivity;
import com.syvabex.kch.rdhk.application.app;

import app.ui.TextStyleUtils;
import l.a.a.DialogBuilder;

public class PrivacyDialogText {

    @NonNull
    public static SpannableString buildLinkText(Context context, String txt, int linkType) {
        SpannableString spannableString = new SpannableString(txt);
        spannableString.setSpan(
                new LinkSpan(context, ContextCompat.getColor(context, R.color.color_1279f4_87), linkType),
                0,
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannableString;
    }

    public static class LinkSpan extends ClickableSpan {
        public int linkType, color;
        public Context context;
        /**
         * Held per span, so the two links in one text debounce separately; it starts at 0, so the
         * first click always passes the 500 ms check.
         */
        public long lastClickTime;

        public LinkSpan(@NonNull Context context, @ColorInt int color, int linkType) {
            this.context = context;
            this.color = color;
            this.linkType = linkType;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // ignore clicks within 500 ms of the previous one
            if (System.currentTimeMillis() - lastClickTime < 500) return;

            lastClickTime = System.currentTimeMillis();
            // Clicks from any other context do nothing beyond updating lastClickTime.
            if (context instanceof SplashActivity) {
                BFYMethod.openUrl(((SplashActivity) context), linkType == 1
                        ? com.bafenyi.zh.bafenyilib.util.Enum.UrlType.UrlTypeUserAgreement
                        : com.bafenyi.zh.bafenyilib.util.Enum.UrlType.UrlTypePrivacy);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setTypeface(Typeface.DEFAULT_BOLD);
            ds.setColor(color);
            ds.setUnderlineText(true);
            // Clears any shadow the base paint carries so the link text draws flat.
            ds.clearShadowLayer();
        }
    }

    public static void bindRefuseText(Context context, DialogBuilder builder) {
        TextView tvKnow = builder.getView(R.id.tvKnow);
        TextView tvRefuse = builder.getView(R.id.tvRefuse);
        TextStyleUtils.applyStyle(tvRefuse);
        TextStyleUtils.applyStyle(tvKnow);

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // Reads: you must agree to the 《用户协议》 (user agreement, type 1) and the 《隐私政策》 (privacy
        // policy, type 2) before service can continue.
        spannableString.append("需同意");
        spannableString.append(buildLinkText(context, "《用户协议》", 1));
        spannableString.append("和");
        spannableString.append(buildLinkText(context, "《隐私政策》", 2));
        spannableString.append("后我们才能继续为您提供服务");

        TextView tvContent = builder.getView(R.id.tvContent);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans; the
        // transparent highlight hides the pressed-link background.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(Color.TRANSPARENT);
        tvContent.setText(spannableString);

    }

    public static void bindPrivacyText(Context context, DialogBuilder builder) {

        TextView tvKnow = builder.getView(R.id.tvKnow);
        TextView tvRefuse = builder.getView(R.id.tvRefuse);

        TextStyleUtils.applyStyle(tvKnow);
        TextStyleUtils.applyStyle(tvRefuse);


        String appName = g.c.a.c.b.b();

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("感谢您使用");
        spannableString.append(appName);
        spannableString.append("!\n为了更好的保护您的个人信息安全，希望您仔细阅读");
        spannableString.append(buildLinkText(context, "《用户协议》", 1));
        spannableString.append("和");
        spannableString.append(buildLinkText(context, "《隐私政策》", 2));
        // Tells the user to tap "同意并继续" (agree and continue) to proceed, and says services are
        // unavailable after "不同意" (disagree).
        spannableString.append("。如您同意隐私政策和用户服务协议，请点击\"同意并继续\"并开始使用我们的产品及服务。若点击\"不同意\"，则相关服务不可用。");


        TextView tvContent = builder.getView(R.id.tvContent);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(Color.TRANSPARENT);
        tvContent.setText(spannableString);
        // When the application's enabled flag is false, the three tip views are set to GONE; when
        // it is true, they keep the visibility the layout gives them.
        if(!app.getInstance().enabled){
            builder.getView(R.id.tv_tips_1).setVisibility(View.GONE);
            builder.getView(R.id.tv_tips_2).setVisibility(View.GONE);
            builder.getView(R.id.tv_tips_3).setVisibility(View.GONE);

        }
    }
}
