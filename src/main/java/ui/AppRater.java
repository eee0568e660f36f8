package ui;

public final class AppRater {

    public static String appTitle = "Penguin Live Wallpaper";
}
