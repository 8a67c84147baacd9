/*
 * Keeps the project's dependency declarations as literal Groovy build-script lines in a fixed
 * order; the blank lines inside the array only group related entries.
 */
package app.gradle;

public final class GradleDependencies {

    //项目中引入的 gradle 依赖
    public static final String[] DEPENDENCIES = {
            "    implementation fileTree(dir: 'libs', include: ['*.jar','*.aar'])",
            "    implementation 'androidx.appcompat:appcompat:1.2.0'",
            "    implementation 'androidx.constraintlayout:constraintlayout:1.1.3'",

            "    implementation 'com.android.support:multidex:1.0.3'",
            "    implementation 'com.blankj:utilcode:1.29.0'",
            "    implementation 'org.apache.commons:commons-lang3:3.9'",

            "    implementation 'androidx.recyclerview:recyclerview:1.1.0'",
            "    implementation 'com.github.liys666666:DoubleClick:V2.0.6'",
            "    implementation 'com.yuyakaido.android:card-stack-view:2.3.4'",
            "    implementation 'com.googlecode.plist:dd-plist:1.21'",
            "    implementation 'com.github.bumptech.glide:glide:4.11.0'",
            "    implementation 'org.raphets:roundimageview:1.2.0'",
            "    implementation 'com.github.goweii.AnyLayer:anylayer:2.5.0'",
            "    implementation 'com.ms:Banner-androidx:2.3.17'",
            "    implementation 'com.github.PhilJay:MPAndroidChart:v3.1.0'",

            "    implementation 'com.gitee.dvoyages:Android_BafenyiSdk_cn:2.9.1'",
            "    implementation 'com.gitee.dvoyages:Android_BafenyiPay_cn:2.0.3'",
            "    implementation 'com.gitee.dvoyages:Android_BafenyiAd_cn:v3.0.15'",

            "    implementation 'com.github.likaiyuan559:TouchEffects:0.4.1'",
            "    implementation 'com.tencent.bugly:crashreport:3.3.1' //其中latest.release指代最新Bugly SDK版本号，也可以指定明确的版本号，例如2.1.9",
    };
}
