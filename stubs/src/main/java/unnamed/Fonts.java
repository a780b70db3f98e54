/*
 * Stands in for Compose's span style and font resolution on Android: the style's font parts, the
 * font context with its resolver and last resolved entry, and the span that sets a typeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Turns span styles into spans; holds the font context. */
final class SpanHandler {
    final FontContext fontContext;

    SpanHandler(FontContext fontContext) {
        this.fontContext = fontContext;
    }
}

final class SpanStyle {
    final FontFamily fontFamily;
    final FontWeight fontWeight;
    final FontStyle fontStyle;
    final FontSynthesis fontSynthesis;

    SpanStyle(FontFamily fontFamily, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }
}

/** A font family: the typeface that its weights and styles derive from. */
final class FontFamily {
    final Typeface typeface;

    FontFamily(Typeface typeface) {
        this.typeface = typeface;
    }
}

final class FontWeight {
    static final FontWeight NORMAL = new FontWeight(400);

    final int weight;

    FontWeight(int weight) {
        this.weight = weight;
    }
}

/** 0 normal, 1 italic. */
final class FontStyle {
    final int value;

    FontStyle(int value) {
        this.value = value;
    }
}

/** Which of weight and style may be synthesised when a font lacks them. */
final class FontSynthesis {
    final int value;

    FontSynthesis(int value) {
        this.value = value;
    }
}

final class FontContext {
    final Object fontResolver;
    FontCacheEntry lastResolved;

    FontContext(Object fontResolver) {
        this.fontResolver = fontResolver;
    }
}

/** Resolves a family, weight and style to an Android Typeface; the platform synthesises what a font lacks. */
final class FontLoader {
    FontResult resolve(FontFamily family, FontWeight weight, int style, int synthesis) {
        return new FontResult(Typeface.create(family == null ? Typeface.DEFAULT : family.typeface, weight.weight, style == 1));
    }
}

final class FontResult {
    final Object value;

    FontResult(Object value) {
        this.value = value;
    }
}

/** A resolved font, linked to the one resolved before it. */
final class FontCacheEntry {
    final Object value;
    final FontCacheEntry previous;

    FontCacheEntry(Object value, FontCacheEntry previous) {
        this.value = value;
        this.previous = previous;
    }
}

/** A span that draws and measures its text in a typeface; kind 1 is the typeface span. */
final class TypefaceSpan extends MetricAffectingSpan {
    final int kind;
    final Typeface typeface;

    TypefaceSpan(int kind, Typeface typeface) {
        this.kind = kind;
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
