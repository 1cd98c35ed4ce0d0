/*
 * Exposes TextView's auto-size and text-classifier methods as static calls that take the view as
 * their first argument. Each accessor makes one call on the framework view and returns its result
 * unchanged. No value is checked or stored here, so limits and errors are the framework's own.
 * TextView's auto-size methods exist only from API level 26.
 */
package hyperion;

import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

/**
 * A text view whose auto-size settings and text classifier are reached through a LayerContext;
 * the static accessors hand on to the framework's TextView, which does the work.
 */
public class SizingTextView extends TextView {
    public SizingTextView(android.content.Context context) {
        super(context);
    }

    public static int accessGetAutoSizeMaxTextSize(SizingTextView view) {
        return view.getAutoSizeMaxTextSize();
    }

    public static int accessGetAutoSizeMinTextSize(SizingTextView view) {
        return view.getAutoSizeMinTextSize();
    }

    public static int accessGetAutoSizeStepGranularity(SizingTextView view) {
        return view.getAutoSizeStepGranularity();
    }

    public static int accessGetAutoSizeTextType(SizingTextView view) {
        return view.getAutoSizeTextType();
    }

    public static int[] accessGetAutoSizeTextAvailableSizes(SizingTextView view) {
        return view.getAutoSizeTextAvailableSizes();
    }

    /**
     * The type is one of TextView's AUTO_SIZE_TEXT_TYPE constants. The uniform type brings in the
     * framework's default size range.
     */
    public static void accessSetAutoSizeTextTypeWithDefaults(SizingTextView view, int autoSizeTextType) {
        view.setAutoSizeTextTypeWithDefaults(autoSizeTextType);
    }

    /**
     * The framework throws IllegalArgumentException when the sizes or step are not positive or
     * when maxSize is not above minSize. unit is a TypedValue complex unit.
     */
    public static void accessSetAutoSizeTextTypeUniformWithConfiguration(SizingTextView view, int minSize, int maxSize, int step, int unit) {
        view.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, step, unit);
    }

    /**
     * The preset sizes are given in unit. An empty array switches off the uniform type.
     */
    public static void accessSetAutoSizeTextTypeUniformWithPresetSizes(SizingTextView view, int[] presetSizes, int unit) {
        view.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, unit);
    }

    public static TextClassifier accessGetTextClassifier(SizingTextView view) {
        return view.getTextClassifier();
    }

    public static void accessSetTextClassifier(SizingTextView view, TextClassifier textClassifier) {
        view.setTextClassifier(textClassifier);
    }
}
