/*
 * Static helpers that pass their arguments unchanged to platform constructors for insets, inset
 * animations and display cutouts, returning the new object; they keep no state.
 */
package androidx.core.view;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final /* synthetic */ class MenuCompat$$ExternalSyntheticApiModelOutline0 {
    /**
     * Arguments follow the platform order: safe insets, then left, top, right and bottom bounding
     * rectangles, then waterfall insets.
     */
    public static /* synthetic */ DisplayCutout createDisplayCutout(Insets insets, Rect rect, Rect rect2, Rect rect3, Rect rect4, Insets insets2) {
        return new DisplayCutout(insets, rect, rect2, rect3, rect4, insets2);
    }

    public static /* synthetic */ WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The builder starts from the values the given insets already hold.
     */
    public static /* synthetic */ WindowInsets.Builder copyWindowInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static /* synthetic */ WindowInsetsAnimation.Bounds createInsetsAnimationBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    /**
     * The int is the inset type mask; the long is the duration in milliseconds.
     */
    public static /* synthetic */ WindowInsetsAnimation createWindowInsetsAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static /* synthetic */ void noOp() {}
}
