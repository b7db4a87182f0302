// Stands in, on the test class path only, for the SDK 36 class that Robolectric 4.18's
// ShadowWallpaperManager names in its method signatures: without it the shadow cannot be read on
// SDK 35 (android-all 35 lacks the class; a Gradle build would have it from the compile SDK), and
// WallpaperManager fails to load. Nothing calls it on SDK 35.
package android.app.wallpaper;

public final class WallpaperDescription {
}
