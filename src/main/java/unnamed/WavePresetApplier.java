/*
 * Turns a click into one of six edits of the wave configuration held in stateHolder, chosen by
 * kind. Cases 0 to 4 compute new colors and replace every wave's color; any other kind saves the
 * configuration as JSON and opens the live wallpaper chooser. Each color case reads WaveConfig
 * through getValue() and builds a new wave list of the same length and order. It then writes a
 * copied WaveConfig back with setValue, so the held list is replaced, not edited. Cases 1 to 3
 * first pick one base color the same way, while cases 0 and 4 start from colors extracted from the
 * background image.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.libbin.wavewall.WaveFlowWallpaperService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WavePresetApplier implements ClickCallback {
    /**
     * Selects the switch branch in invoke; values above 4 or below 0 all reach the default branch.
     */
    public final int kind;
    public final Context context;
    /**
     * Source of the configuration for every branch and the target of the single setValue in each
     * color branch.
     */
    public final MutableState stateHolder;

    /**
     * The two-argument form always takes branch 0, recoloring from the background image.
     */
    public WavePresetApplier(MutableState stateHolder, Context context) {
        this.kind = 0;
        this.stateHolder = stateHolder;
        this.context = context;
    }

    public WavePresetApplier(Context context, MutableState stateHolder, int i) {
        this.kind = i;
        this.context = context;
        this.stateHolder = stateHolder;
    }

    @Override // unnamed.ClickCallback
    public final Object invoke() {
        // Everything below runs inside one try, so any throwable, including checked JSON
        // exceptions from the default branch, reaches the catch at the end.
        try {
            int i4 = this.kind;
            Unit unit = Unit.INSTANCE;
            MutableState stateHolder = this.stateHolder;
            Context context = this.context;
            switch (i4) {
                case 0: {
                    // Recolor the waves with colors taken from the background image
                    String str0 = ((WaveConfig) stateHolder.getValue()).backgroundImageUri;
                    // Without a background image this branch changes nothing and just returns
                    // unit.
                    if (str0 != null) {
                        List list0 = PaletteStore.defaultColors;
                        // Asks for as many colors as there are waves; the list may come back
                        // shorter or empty.
                        List listA0 = PaletteStore.extractColors(context, str0, ((WaveConfig) stateHolder.getValue()).waves.size());
                        // An empty result leaves every wave as it is and skips setValue entirely.
                        if (!listA0.isEmpty()) {
                            Iterable iterable0 = ((WaveConfig) stateHolder.getValue()).waves;
                            ArrayList arrayList0 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable0, 10));
                            int i0 = 0;
                            for (Object obj0 : iterable0) {
                                int i01 = i0 + 1;
                                // The index can only become negative after int overflow, and in
                                // that case the loop throws instead of indexing.
                                if (i0 < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                WaveLayer layer0 = (WaveLayer) obj0;
                                Object color0;
                                // Waves past the end of the extracted list get a random one of that
                                // list. For example, with 5 waves and 3 colors, waves 0 to 2 get
                                // colors 0 to 2, and waves 3 and 4 each get a random one of listA0.
                                if (i0 >= 0 && i0 < listA0.size()) {
                                    color0 = listA0.get(i0);
                                } else {
                                    color0 = CollectionsKt.random(listA0, Random.Default);
                                }
                                // Results are appended in the original order, so the new list
                                // lines up index for index with the old one.
                                arrayList0.add(WaveLayer.copy(layer0, 0.0f, 0.0f, ((Number) color0).intValue(), 0.0f, 0.0f, false, null, 495));
                                i0 = i01;
                            }
                            // The whole config is replaced through setValue; every field except
                            // waves comes from the current value via WaveConfig.copy.
                            stateHolder.setValue(WaveConfig.copy((WaveConfig) stateHolder.getValue(), 0, false, 0.0f, null, 0, arrayList0, 31));
                        }
                    }
                    return unit;
                }
                case 1: {
                    int iB;
                    // When an image is set it takes priority over the wave colors as the source of
                    // the base color.
                    if (((WaveConfig) stateHolder.getValue()).backgroundImageUri == null) {
                        // Base color is the first enabled wave, else the background
                        Iterator it = ((WaveConfig) stateHolder.getValue()).waves.iterator();
                        Object obj;
                        // Linear search for the first layer with isEnabled set. If the iterator
                        // runs out, obj ends up null and backgroundColor is used.
                        do {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it.next();
                        } while (!((WaveLayer) obj).isEnabled);
                        WaveLayer layer = (WaveLayer) obj;
                        iB = layer != null ? layer.color : ((WaveConfig) stateHolder.getValue()).backgroundColor;
                    } else {
                        List list = PaletteStore.defaultColors;
                        String str2 = ((WaveConfig) stateHolder.getValue()).backgroundImageUri;
                        // getClass() throws on a null URI, but this branch is only reached when
                        // the URI is not null.
                        str2.getClass();
                        // Only one color is requested; if the list is empty, backgroundColor
                        // becomes the base.
                        Integer num = (Integer) CollectionsKt.firstOrNull(PaletteStore.extractColors(context, str2, 1));
                        iB = num != null ? num.intValue() : ((WaveConfig) stateHolder.getValue()).backgroundColor;
                    }
                    List list2 = PaletteStore.defaultColors;
                    // paletteFromColor receives the wave count and the base color; if it returns
                    // fewer colors, the remaining waves keep their own color.
                    List listB = PaletteStore.paletteFromColor(((WaveConfig) stateHolder.getValue()).waves.size(), iB);
                    Iterable iterable = ((WaveConfig) stateHolder.getValue()).waves;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    int i2 = 0;
                    for (Object next2 : iterable) {
                        int i5 = i2 + 1;
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        WaveLayer layer3 = (WaveLayer) next2;
                        Object obj2;
                        // Waves beyond the palette keep layer3.color, unlike case 0, which fills
                        // them from the extracted list.
                        if (i2 >= 0 && i2 < listB.size()) {
                            obj2 = listB.get(i2);
                        } else {
                            obj2 = Integer.valueOf(layer3.color);
                        }
                        arrayList.add(WaveLayer.copy(layer3, 0.0f, 0.0f, ((Number) obj2).intValue(), 0.0f, 0.0f, false, null, 495));
                        i2 = i5;
                    }
                    stateHolder.setValue(WaveConfig.copy((WaveConfig) stateHolder.getValue(), 0, false, 0.0f, null, 0, arrayList, 31));
                    return unit;
                }
                case 2: {
                    int i6;
                    // The base color is chosen exactly as in case 1: the first enabled wave or the
                    // background when there is no image, otherwise the image's first extracted
                    // color.
                    if (((WaveConfig) stateHolder.getValue()).backgroundImageUri == null) {
                        Iterator it3 = ((WaveConfig) stateHolder.getValue()).waves.iterator();
                        Object obj3;
                        do {
                            if (!it3.hasNext()) {
                                obj3 = null;
                                break;
                            }
                            obj3 = it3.next();
                        } while (!((WaveLayer) obj3).isEnabled);
                        WaveLayer layer4 = (WaveLayer) obj3;
                        if (layer4 != null) {
                            i6 = layer4.color;
                        } else {
                            i6 = ((WaveConfig) stateHolder.getValue()).backgroundColor;
                        }
                    } else {
                        List list3 = PaletteStore.defaultColors;
                        String str3 = ((WaveConfig) stateHolder.getValue()).backgroundImageUri;
                        str3.getClass();
                        Integer num2 = (Integer) CollectionsKt.firstOrNull(PaletteStore.extractColors(context, str3, 1));
                        if (num2 != null) {
                            i6 = num2.intValue();
                        } else {
                            i6 = ((WaveConfig) stateHolder.getValue()).backgroundColor;
                        }
                    }
                    List list4 = PaletteStore.defaultColors;
                    // size sets both how many colors are generated and the hue step between them.
                    int size = ((WaveConfig) stateHolder.getValue()).waves.size();
                    // Convert the base color to LAB and spread the hues evenly around the LCH circle
                    double[] dArr = new double[3];
                    // RGBToXYZ fills dArr with three components that the following lines normalise
                    // and overwrite in place with L, a and b.
                    ColorUtils.RGBToXYZ(Color.red(i6), Color.green(i6), Color.blue(i6), dArr);
                    double d = dArr[0];
                    double d2 = dArr[1];
                    double d3 = dArr[2];
                    // Each component is divided by its own constant, then pivoted. The outputs fx,
                    // fy and fz feed L = 116·fy − 16, a = 500·(fx − fy) and b = 200·(fy − fz).
                    double dG = ColorUtils.pivotXyzComponent(d / 95.047d);
                    double dG2 = ColorUtils.pivotXyzComponent(d2 / 100.0d);
                    double dG3 = ColorUtils.pivotXyzComponent(d3 / 108.883d);
                    // L is floored at 0, so a very dark base never produces negative lightness.
                    double dMax = Math.max(0.0d, (dG2 * 116.0d) - 16.0d);
                    dArr[0] = dMax;
                    double d4 = (dG - dG2) * 500.0d;
                    dArr[1] = d4;
                    double d5 = (dG2 - dG3) * 200.0d;
                    dArr[2] = d5;
                    // Chroma and hue angle of the base color. Every generated color keeps this
                    // chroma; only the angle changes.
                    double dSqrt = Math.sqrt((d5 * d5) + (d4 * d4));
                    double dAtan2 = Math.atan2(d5, d4);
                    IntRange range = RangesKt.until(0, size);
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                    Iterator it4 = range.iterator();
                    while (it4.hasNext()) {
                        int iNextInt = ((IntIterator) it4).nextInt();
                        // The hue advances by 2π/size radians per index from the base angle. For
                        // example, size 3 gives the base hue, +120° and +240°, and index 0 always
                        // reproduces the base hue.
                        double d6 = ((iNextInt * 2.0d) * 3.141592653589793d) / size + dAtan2;
                        double dCos = Math.cos(d6) * dSqrt;
                        double dSin = Math.sin(d6) * dSqrt;
                        // Lightness alternates between +5 for even and −5 for odd indices around
                        // the base L before being clamped to 30..90. For example, L = 50
                        // gives 55, 45 and 55 for three waves.
                        double dK = RangesKt.coerceIn(dMax + (iNextInt % 2 == 0 ? 5.0d : -5.0d), 30.0d, 90.0d);
                        ThreadLocal threadLocal2 = ColorUtils.TEMP_ARRAY;
                        // This per-thread scratch array is created and stored on first use in a
                        // thread. It receives the three output values as XYZToColor's arguments are
                        // evaluated.
                        double[] dArr2 = (double[]) threadLocal2.get();
                        if (dArr2 == null) {
                            dArr2 = new double[3];
                            threadLocal2.set(dArr2);
                        }
                        // LAB back to XYZ
                        double d7 = (dK + 16.0d) / 116.0d;
                        // fx and fz are offset from fy by a/500 and −b/200, inverting the forward
                        // formulas above.
                        double d8 = (dCos / 500.0d) + d7;
                        double d9 = d7 - (dSin / 200.0d);
                        double dPow = Math.pow(d8, 3.0d);
                        // When the cube does not exceed 0.008856, it is replaced by the linear
                        // form (116·f − 16)/903.3; the same rule is applied to fz below.
                        if (!(dPow > 0.008856d)) {
                            dPow = ((d8 * 116.0d) - 16.0d) / 903.3d;
                        }
                        // The middle component tests L itself. 7.9996248 equals 0.008856 × 903.3,
                        // the lightness at which (L+16)/116 cubed and L/903.3 give the same value,
                        // so both branches meet there.
                        double dPow2 = dK > 7.9996247999999985d ? Math.pow(d7, 3.0d) : dK / 903.3d;
                        double dPow3 = Math.pow(d9, 3.0d);
                        if (!(dPow3 > 0.008856d)) {
                            dPow3 = ((d9 * 116.0d) - 16.0d) / 903.3d;
                        }
                        // The three values are scaled back by the same constants used on the way
                        // in, and XYZToColor's int result becomes the color for index i.
                        arrayList2.add(Integer.valueOf(ColorUtils.XYZToColor(dArr2[0] = dPow * 95.047d, dArr2[1] = dPow2 * 100.0d, dArr2[2] = dPow3 * 108.883d)));
                    }
                    Iterable iterable2 = ((WaveConfig) stateHolder.getValue()).waves;
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    int i7 = 0;
                    for (Object obj4 : iterable2) {
                        int i8 = i7 + 1;
                        if (i7 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        WaveLayer layer5 = (WaveLayer) obj4;
                        // A wave keeps its color only if the generated list is shorter than the
                        // wave list.
                        if (i7 < 0 || i7 >= arrayList2.size()) {
                            arrayList3.add(WaveLayer.copy(layer5, 0.0f, 0.0f, layer5.color, 0.0f, 0.0f, false, null, 495));
                        } else {
                            arrayList3.add(WaveLayer.copy(layer5, 0.0f, 0.0f, ((Number) arrayList2.get(i7)).intValue(), 0.0f, 0.0f, false, null, 495));
                        }
                        i7 = i8;
                    }
                    stateHolder.setValue(WaveConfig.copy((WaveConfig) stateHolder.getValue(), 0, false, 0.0f, null, 0, arrayList3, 31));
                    return unit;
                }
                case 3: {
                    int i9;
                    // The base color is picked exactly as in cases 1 and 2.
                    if (((WaveConfig) stateHolder.getValue()).backgroundImageUri == null) {
                        Iterator it5 = ((WaveConfig) stateHolder.getValue()).waves.iterator();
                        Object obj5;
                        do {
                            if (!it5.hasNext()) {
                                obj5 = null;
                                break;
                            }
                            obj5 = it5.next();
                        } while (!((WaveLayer) obj5).isEnabled);
                        WaveLayer layer6 = (WaveLayer) obj5;
                        i9 = layer6 != null ? layer6.color : ((WaveConfig) stateHolder.getValue()).backgroundColor;
                    } else {
                        List list5 = PaletteStore.defaultColors;
                        String str4 = ((WaveConfig) stateHolder.getValue()).backgroundImageUri;
                        str4.getClass();
                        Integer num3 = (Integer) CollectionsKt.firstOrNull(PaletteStore.extractColors(context, str4, 1));
                        i9 = num3 != null ? num3.intValue() : ((WaveConfig) stateHolder.getValue()).backgroundColor;
                    }
                    List list6 = PaletteStore.defaultColors;
                    int size2 = ((WaveConfig) stateHolder.getValue()).waves.size();
                    float[] fArr = new float[3];
                    // The hue stays fixed for every wave; only saturation and value vary.
                    Color.colorToHSV(i9, fArr);
                    float f = fArr[0];
                    float f2 = fArr[1];
                    float f3 = fArr[2];
                    IntRange range2 = RangesKt.until(0, size2);
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range2, 10));
                    Iterator it6 = range2.iterator();
                    while (it6.hasNext()) {
                        // t is the index divided by size, with size floored at 1 first. For
                        // example, 4 waves give t = 0, 0.25, 0.5 and 0.75.
                        float iNextInt2 = ((float) ((IntIterator) it6).nextInt()) / ((float) (size2 < 1 ? 1 : size2));
                        // Saturation is scaled by 1 − 0.6t and value by 0.6 + 0.4t, then each goes
                        // is clamped to 0.1–1 and 0.3–1 respectively. For 4 waves the factors are
                        // 1, 0.85, 0.7, 0.55 and 0.6, 0.7, 0.8, 0.9, so later waves are paler and
                        // brighter.
                        arrayList4.add(Integer.valueOf(Color.HSVToColor(new float[]{f, RangesKt.coerceIn(f2 * (1.0f - (iNextInt2 * 0.6f)), 0.1f, 1.0f), RangesKt.coerceIn(f3 * (0.6f + (iNextInt2 * 0.4f)), 0.3f, 1.0f)})));
                    }
                    Iterable iterable3 = ((WaveConfig) stateHolder.getValue()).waves;
                    ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                    int i10 = 0;
                    for (Object obj6 : iterable3) {
                        int i11 = i10 + 1;
                        if (i10 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        WaveLayer layer7 = (WaveLayer) obj6;
                        if (i10 < 0 || i10 >= arrayList4.size()) {
                            arrayList5.add(WaveLayer.copy(layer7, 0.0f, 0.0f, layer7.color, 0.0f, 0.0f, false, null, 495));
                        } else {
                            arrayList5.add(WaveLayer.copy(layer7, 0.0f, 0.0f, ((Number) arrayList4.get(i10)).intValue(), 0.0f, 0.0f, false, null, 495));
                        }
                        i10 = i11;
                    }
                    stateHolder.setValue(WaveConfig.copy((WaveConfig) stateHolder.getValue(), 0, false, 0.0f, null, 0, arrayList5, 31));
                    return unit;
                }
                case 4: {
                    List list7 = PaletteStore.defaultColors;
                    String str5 = ((WaveConfig) stateHolder.getValue()).backgroundImageUri;
                    int i12 = ((WaveConfig) stateHolder.getValue()).backgroundColor;
                    int size3 = ((WaveConfig) stateHolder.getValue()).waves.size();
                    context.getClass();
                    List listA;
                    // With an image, up to three extracted colors seed the palette; without one,
                    // the list holds only backgroundColor.
                    if (str5 != null) {
                        listA = PaletteStore.extractColors(context, str5, 3);
                    } else {
                        listA = CollectionsKt.listOf(i12);
                    }
                    List colors;
                    // If nothing comes back, paletteFromColor builds the palette from a random one
                    // of the default colors, and the candidate logic below is skipped.
                    if (listA.isEmpty()) {
                        List list8 = PaletteStore.defaultColors;
                        colors = PaletteStore.paletteFromColor(size3, ((Number) CollectionsKt.random(list8, Random.Default)).intValue());
                    } else {
                        ArrayList arrayList6 = new ArrayList();
                        // The list's first color is the main one, and its hue, saturation and value
                        // anchor every candidate below.
                        int iIntValue = ((Number) CollectionsKt.first(listA)).intValue();
                        float[] fArr2 = new float[3];
                        Color.colorToHSV(iIntValue, fArr2);
                        float f4 = fArr2[0];
                        float f5 = fArr2[1];
                        float f6 = fArr2[2];
                        // Candidate colors at related hues of the main color
                        ArrayList arrayList7 = new ArrayList();
                        // The first candidate is the complement at +180°, with saturation and
                        // value clamped to 0.4–0.8 and 0.5–0.9. The next two sit 30°
                        // either side of it at 0.8 saturation and 0.9 value.
                        arrayList7.add(Integer.valueOf(Color.HSVToColor(new float[]{(f4 + 180.0f) % 360.0f, RangesKt.coerceIn(f5, 0.4f, 0.8f), RangesKt.coerceIn(f6, 0.5f, 0.9f)})));
                        arrayList7.add(Integer.valueOf(Color.HSVToColor(new float[]{(f4 + 150.0f) % 360.0f, f5 * 0.8f, f6 * 0.9f})));
                        arrayList7.add(Integer.valueOf(Color.HSVToColor(new float[]{(f4 + 210.0f) % 360.0f, f5 * 0.8f, f6 * 0.9f})));
                        arrayList7.add(Integer.valueOf(Color.HSVToColor(new float[]{(f4 + 30.0f) % 360.0f, f5 * 0.7f, f6})));
                        arrayList7.add(Integer.valueOf(Color.HSVToColor(new float[]{(f4 + 60.0f) % 360.0f, f5 * 0.6f, 1.1f * f6})));
                        arrayList7.add(Integer.valueOf(Color.HSVToColor(new float[]{(f4 + 330.0f) % 360.0f, f5 * 0.7f, f6})));
                        arrayList7.add(Integer.valueOf(Color.HSVToColor(new float[]{(f4 + 120.0f) % 360.0f, f5 * 0.7f, f6 * 0.9f})));
                        arrayList7.add(Integer.valueOf(Color.HSVToColor(new float[]{(f4 + 240.0f) % 360.0f, f5 * 0.7f, f6 * 0.9f})));
                        // At most the first three extracted colors are used; index 0 is already
                        // the main color, so only indices 1 and 2 add candidates.
                        int size4 = listA.size();
                        if (size4 > 3) {
                            size4 = 3;
                        }
                        for (int i13 = 1; i13 < size4; i13++) {
                            float[] fArr3 = new float[3];
                            Color.colorToHSV(((Number) listA.get(i13)).intValue(), fArr3);
                            // Each extra color contributes its own complement and a +45°
                            // neighbour, both with reduced saturation.
                            arrayList7.add(Integer.valueOf(Color.HSVToColor(new float[]{(fArr3[0] + 180.0f) % 360.0f, fArr3[1] * 0.8f, fArr3[2] * 0.9f})));
                            arrayList7.add(Integer.valueOf(Color.HSVToColor(new float[]{(fArr3[0] + 45.0f) % 360.0f, fArr3[1] * 0.6f, fArr3[2]})));
                        }
                        // Three tones at fixed value close the list, so there are always between
                        // 11 and 15 candidates.
                        arrayList7.add(Integer.valueOf(Color.HSVToColor(new float[]{f4, f5 * 0.3f, 0.85f})));
                        arrayList7.add(Integer.valueOf(Color.HSVToColor(new float[]{f4, f5 * 0.5f, 0.6f})));
                        arrayList7.add(Integer.valueOf(Color.HSVToColor(new float[]{(f4 + 180.0f) % 360.0f, f5 * 0.4f, 0.8f})));
                        // Keep only one color per 10-degree hue bucket
                        HashSet hashSet = new HashSet();
                        ArrayList arrayList8 = new ArrayList();
                        Iterator it7 = arrayList7.iterator();
                        while (it7.hasNext()) {
                            Object next5 = it7.next();
                            float[] fArr4 = new float[3];
                            Color.colorToHSV(((Number) next5).intValue(), fArr4);
                            // The hue is truncated to its 10° bucket; for example, 187° and 183°
                            // both map to 180, so only the earlier candidate survives. Candidate
                            // order therefore sets priority.
                            if (hashSet.add(Integer.valueOf(((int) (fArr4[0] / 10.0f)) * 10))) {
                                arrayList8.add(next5);
                            }
                        }
                        // Survivors are cycled to cover every wave: 3 survivors and 5 waves give
                        // indices 0, 1, 2, 0, 1. arrayList8 is never empty because the first
                        // candidate always enters the empty set, so the modulo never divides by
                        // zero.
                        for (int i14 = 0; i14 < size3; i14++) {
                            arrayList6.add(arrayList8.get(i14 % arrayList8.size()));
                        }
                        colors = arrayList6;
                    }
                    Iterable iterable4 = ((WaveConfig) stateHolder.getValue()).waves;
                    ArrayList arrayList10 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
                    int i15 = 0;
                    for (Object obj7 : iterable4) {
                        int i16 = i15 + 1;
                        if (i15 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        WaveLayer layer8 = (WaveLayer) obj7;
                        // colors built above has exactly one entry per wave, so the keep-color
                        // fallback can only matter when paletteFromColor returns fewer entries.
                        if (i15 < 0 || i15 >= colors.size()) {
                            arrayList10.add(WaveLayer.copy(layer8, 0.0f, 0.0f, layer8.color, 0.0f, 0.0f, false, null, 495));
                        } else {
                            arrayList10.add(WaveLayer.copy(layer8, 0.0f, 0.0f, ((Number) colors.get(i15)).intValue(), 0.0f, 0.0f, false, null, 495));
                        }
                        i15 = i16;
                    }
                    stateHolder.setValue(WaveConfig.copy((WaveConfig) stateHolder.getValue(), 0, false, 0.0f, null, 0, arrayList10, 31));
                    return unit;
                }
                default: {
                    // Serialises the current config; this branch never writes anything back to
                    // stateHolder.
                    WaveConfig config = (WaveConfig) stateHolder.getValue();
                    context.getClass();
                    config.getClass();
                    // Mode 0 makes the file private to the app. Whatever reads config_json must
                    // use this same file name and key.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("wave_prefs", 0);
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("backgroundColor", config.backgroundColor);
                    jSONObject.put("fillEnabled", config.fillEnabled);
                    // Float values are boxed so that put(String, Object) is chosen instead of the
                    // double overload widening them.
                    jSONObject.put("globalVerticalOffset", Float.valueOf(config.globalVerticalOffset));
                    Object str = config.backgroundImageUri;
                    // A null URI is stored as JSONObject.NULL so that the key is present with a
                    // JSON null; putting a Java null would remove the key instead.
                    if (str == null) {
                        str = JSONObject.NULL;
                    }
                    jSONObject.put("backgroundImageUri", str);
                    jSONObject.put("backgroundImageRotation", config.backgroundImageRotation);
                    JSONArray jSONArray = new JSONArray();
                    // Waves are written in list order, so array positions match wave indices.
                    for (WaveLayer layer : (List<WaveLayer>) config.waves) {
                        JSONObject jSONObject2 = new JSONObject();
                        jSONObject2.put("amplitude", Float.valueOf(layer.amplitude));
                        jSONObject2.put("frequency", Float.valueOf(layer.frequency));
                        jSONObject2.put("phaseShift", Float.valueOf(layer.phaseShift));
                        jSONObject2.put("speedModifier", Float.valueOf(layer.speedModifier));
                        jSONObject2.put("color", layer.color);
                        jSONObject2.put("opacity", Float.valueOf(layer.opacity));
                        jSONObject2.put("verticalOffset", Float.valueOf(layer.verticalOffset));
                        jSONObject2.put("isEnabled", layer.isEnabled);
                        Object bool = layer.fillOverride;
                        // fillOverride gets the same null handling as the image URI, so every wave
                        // object always carries the key.
                        if (bool == null) {
                            bool = JSONObject.NULL;
                        }
                        jSONObject2.put("fillOverride", bool);
                        jSONArray.put(jSONObject2);
                    }
                    jSONObject.put("waves", jSONArray);
                    // apply() queues the write asynchronously, so the chooser below may start
                    // before the data reaches disk.
                    sharedPreferences.edit().putString("config_json", jSONObject.toString()).apply();
                    // Opens the system live wallpaper chooser preset to WaveFlowWallpaperService
                    // in this context's package.
                    Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                    intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(context, (Class<?>) WaveFlowWallpaperService.class));
                    context.startActivity(intent);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // The caught throwable is rethrown as the same object, not wrapped, so callers see the
            // real exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
