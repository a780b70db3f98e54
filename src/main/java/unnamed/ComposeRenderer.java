/*
 * Implements one three-argument render callback whose behaviour is fixed at construction by an
 * integer kind, with the two stored objects cast to different types in each branch. Kinds 0 to 2
 * emit composable UI: a panel of preset buttons that write into a shared wave configuration state,
 * the editor controls for a single wave item, and a solid-colour and image panel. Kind 3 refills a
 * remembered section builder on every pass, kind 4 and the default branch return modifiers built
 * from remembered animation or pointer state, and kind 5 attaches a resolved typeface span to a
 * Spannable. Every composable branch reads remembered values from the composer in a fixed
 * sequence, so adding, removing or reordering a remember block changes which stored value each
 * later read receives.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * Shared three-argument callback whose behaviour is chosen by {@code kind}: the wave styling panels,
 * section content, animated and pointer-driven modifiers, and typeface spans.
 */
public final class ComposeRenderer implements ContentRenderer3 {
	/**
	 * Selects the branch in render. Kinds 0 to 5 have their own branches, and any other value
	 * falls into the pointer-input default branch.
	 */
	public final int kind;
	/**
	 * Cast to a different type in each branch, so it must match the kind given at construction or
	 * render throws ClassCastException.
	 */
	public final Object state;
	/**
	 * Like state, it is interpreted per kind: a Context for kind 0, a WaveLayer for kind 1, a click
	 * handler for kind 2, a Spannable for kind 5, and so on.
	 */
	public final Object payload;

	/**
	 * Builds the kind 2 panel renderer, which reads the wave config from state and hands payload
	 * to the image-pick button.
	 */
	public ComposeRenderer(MutableState state, ClickHandler payload) {
		kind = 2;
		this.state = state;
		this.payload = payload;
	}

	/**
	 * General constructor. Its parameter order is payload, kind, state, which differs from the
	 * field order, so callers must not swap the two objects.
	 */
	public ComposeRenderer(Object payload, int kind, Object state) {
		this.kind = kind;
		this.payload = payload;
		this.state = state;
	}

	@Override
	public final Object render(Object first, Object second, Object third) {
		ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
		Unit unit = Unit.INSTANCE;
		// Marker that rememberedValue returns when nothing is stored in the current slot yet.
		// Every remember block compares against it by identity to decide whether to create and
		// store a value.
		Marker empty = Sentinel.EMPTY;
		// Font style that kind 5 uses when the span style carries none.
		int defaultFontStyle = 0;
		switch (kind) {
			case 0 -> {
				Context context = (Context) payload;
				MutableState configState = (MutableState) state;
				ColumnScope columnScope = (ColumnScope) first;
				Composer composer = (Composer) second;
				int flags = (Integer) third;
				// Dereferences the scope only so that a null scope fails at once with
				// NullPointerException.
				columnScope.getClass();
				// Skips the whole panel when the composer allows it. The second argument tests the
				// low flag bits: flags 16 gives 16 & 0x11 = 16 and so false, while flags 17 gives
				// 17 and so true.
				if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
					CompositionLocal colorLocal = ColorSchemeLocal.CURRENT;
					int primary = DrawUtils.toArgb(((ColorScheme) composer.consume(colorLocal)).primary);
					int secondary = DrawUtils.toArgb(((ColorScheme) composer.consume(colorLocal)).secondary);
					int tertiary = DrawUtils.toArgb(((ColorScheme) composer.consume(colorLocal)).tertiary);
					int primaryContainer = DrawUtils.toArgb(((ColorScheme) composer.consume(colorLocal)).primaryContainer);
					// Uses the non-short-circuit | so that changed() runs for all four colours.
					// Each call consumes its own comparison slot, so skipping one would misalign
					// the comparisons on later passes.
					boolean colorsChanged = composer.changed(primary) | composer.changed(secondary) | composer.changed(tertiary) | composer.changed(primaryContainer);
					Object rememberedColors = composer.rememberedValue();
					if (colorsChanged || rememberedColors == empty) {
						// Stores the colours in the order primary, secondary, tertiary,
						// primaryContainer. The theme-colours button receives this list, so the
						// order is part of its contract.
						rememberedColors = Controls.listOf(new Integer[]{primary, secondary, tertiary, primaryContainer});
						composer.updateRememberedValue(rememberedColors);
					}
					List themeColors = (List) rememberedColors;
					Modifier paddedModifier = UiKit.padding(baseModifier, 12.0F);
					ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Alignments.START, composer, 0);
					// The key hash, locals and materialized modifier are read before startNode and
					// then written to the node by the setters below. Every row and column in this
					// class repeats the same sequence.
					int hashCode = Long.hashCode(composer.compositeKeyHash);
					CompositionLocalMap localMap = composer.currentCompositionLocalMap();
					Modifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
					ComposeUiNode.COMPANION.getClass();
					NodeFactory constructor = ComposeUiNodeCompanion.CONSTRUCTOR;
					composer.startNode();
					// Creates a layout node on the first composition and reuses the existing one
					// on later passes. Each node opened this way must be closed by a matching
					// endGroup(true) further down.
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SET_MEASURE_POLICY;
					// Writes the measure policy, locals, key hash, node action and modifier onto
					// the current node, in the same order for every node in this class.
					Updaters.set(composer, setMeasurePolicy, columnPolicy);
					NodeSetter setLocalMap = ComposeUiNodeCompanion.SET_LOCAL_MAP;
					Updaters.set(composer, setLocalMap, localMap);
					Integer integer = hashCode;
					NodeSetter setKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
					Updaters.setCompositeKeyHash(composer, integer, setKeyHash);
					NodeAction nodeAction = ComposeUiNodeCompanion.NODE_ACTION;
					Updaters.apply(composer, nodeAction);
					NodeSetter setModifier = ComposeUiNodeCompanion.SET_MODIFIER;
					Updaters.set(composer, setModifier, columnModifier);
					Texts.text("Quick Wave Styling", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocal.CURRENT)).labelLarge, composer,
							6, 0, 131070);
					Spacers.spacer(composer, Sizes.height(baseModifier, 8.0F));
					FillModifier fillWidth = Sizes.FILL_MAX_WIDTH;
					SpacedAlignment firstRowAlignment = new SpacedAlignment(0, (byte) 0);
					// Both button rows space their children 8 units apart and align them to the
					// top.
					SpacedArrangement firstRowArrangement = new SpacedArrangement(8.0F, firstRowAlignment);
					VerticalAlignment top = Alignments.TOP;
					RowMeasurePolicy firstRowPolicy = RowLayout.measurePolicy(firstRowArrangement, top, composer, 6);
					int firstRowHash = Long.hashCode(composer.compositeKeyHash);
					CompositionLocalMap firstRowLocals = composer.currentCompositionLocalMap();
					Modifier firstRowModifier = ModifierMaterializer.materialize(composer, fillWidth);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					Updaters.set(composer, setMeasurePolicy, firstRowPolicy);
					Updaters.set(composer, setLocalMap, firstRowLocals);
					Updaters.setCompositeKeyHash(composer, firstRowHash, setKeyHash);
					Updaters.apply(composer, nodeAction);
					Updaters.set(composer, setModifier, firstRowModifier);
					Object rememberedQuickStyle = composer.rememberedValue();
					// The quick-style callback has no compared inputs, so it is created on the
					// first pass and then reused unchanged.
					if (rememberedQuickStyle == empty) {
						rememberedQuickStyle = new KindCallback(4, configState);
						composer.updateRememberedValue(rememberedQuickStyle);
					}
					ClickCallback quickStyleCallback = (ClickCallback) rememberedQuickStyle;
					RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
					Buttons.button(quickStyleCallback, rowScope.weighted(baseModifier), false, null, null, null, UiKit.contentPadding(2), UiKit.quickStyleLabel, composer, 817889286, 380);
					// The applier holds the Context, so it is rebuilt whenever a different Context
					// instance arrives.
					boolean imageContextChanged = composer.changedInstance(context);
					Object rememberedImageStyle = composer.rememberedValue();
					if (imageContextChanged || rememberedImageStyle == empty) {
						rememberedImageStyle = new WavePresetApplier(configState, context);
						composer.updateRememberedValue(rememberedImageStyle);
					}
					// The third argument here is true only while the current config has an image,
					// whereas the other buttons in this panel pass false.
					Buttons.button((ClickCallback) rememberedImageStyle, rowScope.weighted(baseModifier), ((WaveConfig) configState.getValue()).backgroundImageUri != null, null, null, null, UiKit.contentPadding(2), UiKit.imageStyleLabel, composer,
							817889280, 376);
					boolean themeColorsChanged = composer.changedInstance(themeColors);
					Object rememberedThemeColors = composer.rememberedValue();
					// The list instance changes only when one of the four theme colours changed
					// above, so this callback is rebuilt exactly then.
					if (themeColorsChanged || rememberedThemeColors == empty) {
						rememberedThemeColors = new ListCallback(configState, 8, themeColors);
						composer.updateRememberedValue(rememberedThemeColors);
					}
					Buttons.button((ClickCallback) rememberedThemeColors, rowScope.weighted(baseModifier), false, null, null, null, UiKit.contentPadding(2), UiKit.themeColorsLabel, composer, 817889280, 380);
					// Closes the first button row.
					composer.endGroup(true);
					Spacers.spacer(composer, Sizes.height(baseModifier, 8.0F));
					SpacedAlignment secondRowAlignment = new SpacedAlignment(0, (byte) 0);
					RowMeasurePolicy secondRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, secondRowAlignment), top, composer, 6);
					int secondRowHash = Long.hashCode(composer.compositeKeyHash);
					CompositionLocalMap secondRowLocals = composer.currentCompositionLocalMap();
					Modifier secondRowModifier = ModifierMaterializer.materialize(composer, fillWidth);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					Updaters.set(composer, setMeasurePolicy, secondRowPolicy);
					Updaters.set(composer, setLocalMap, secondRowLocals);
					Updaters.setCompositeKeyHash(composer, secondRowHash, setKeyHash);
					Updaters.apply(composer, nodeAction);
					Updaters.set(composer, setModifier, secondRowModifier);
					// The three row presets differ only in the integer 1, 2 or 3 passed to
					// WavePresetApplier. Each one has its own remember slot, so they must stay in
					// this order.
					boolean firstPresetChanged = composer.changedInstance(context);
					Object rememberedFirstPreset = composer.rememberedValue();
					if (firstPresetChanged || rememberedFirstPreset == empty) {
						rememberedFirstPreset = new WavePresetApplier(context, configState, 1);
						composer.updateRememberedValue(rememberedFirstPreset);
					}
					Buttons.button((ClickCallback) rememberedFirstPreset, rowScope.weighted(baseModifier), false, null, null, null, UiKit.contentPadding(2), UiKit.firstPresetLabel, composer, 817889280, 380);
					boolean secondPresetChanged = composer.changedInstance(context);
					Object rememberedSecondPreset = composer.rememberedValue();
					if (secondPresetChanged || rememberedSecondPreset == empty) {
						rememberedSecondPreset = new WavePresetApplier(context, configState, 2);
						composer.updateRememberedValue(rememberedSecondPreset);
					}
					Buttons.button((ClickCallback) rememberedSecondPreset, rowScope.weighted(baseModifier), false, null, null, null, UiKit.contentPadding(2), UiKit.secondPresetLabel, composer, 817889280, 380);
					boolean thirdPresetChanged = composer.changedInstance(context);
					Object rememberedThirdPreset = composer.rememberedValue();
					if (thirdPresetChanged || rememberedThirdPreset == empty) {
						rememberedThirdPreset = new WavePresetApplier(context, configState, 3);
						composer.updateRememberedValue(rememberedThirdPreset);
					}
					Buttons.button((ClickCallback) rememberedThirdPreset, rowScope.weighted(baseModifier), false, null, null, null, UiKit.contentPadding(2), UiKit.thirdPresetLabel, composer, 817889280, 380);
					// Closes the second button row.
					composer.endGroup(true);
					Spacers.spacer(composer, Sizes.height(baseModifier, 8.0F));
					boolean fourthPresetChanged = composer.changedInstance(context);
					Object rememberedFourthPreset = composer.rememberedValue();
					if (fourthPresetChanged || rememberedFourthPreset == empty) {
						rememberedFourthPreset = new WavePresetApplier(context, configState, 4);
						composer.updateRememberedValue(rememberedFourthPreset);
					}
					// The fourth preset sits below the rows at full width and uses its own 4/8
					// padding instead of the compact padding the row buttons use.
					Buttons.button((ClickCallback) rememberedFourthPreset, fillWidth, false, null, null, null, new PaddingValues(4.0F, 8.0F, 4.0F, 8.0F), UiKit.fourthPresetLabel, composer,
							817889328, 380);
					// Closes the outer padded column.
					composer.endGroup(true);
				} else {
					// On a skipped pass the previously emitted panel is kept as it was.
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 1 -> {
				WaveLayer item = (WaveLayer) payload;
				PointerHandler onItemChange = (PointerHandler) state;
				ContentScope contentScope = (ContentScope) first;
				Composer composer = (Composer) second;
				((Integer) third).getClass();
				contentScope.getClass();
				Modifier paddedModifier = UiKit.paddingSymmetric(baseModifier, 8.0F, 0.0F, 2);
				HorizontalAlignment start = Alignments.START;
				ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(start, composer, 0);
				int hashCode = Long.hashCode(composer.compositeKeyHash);
				CompositionLocalMap localMap = composer.currentCompositionLocalMap();
				Modifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
				ComposeUiNode.COMPANION.getClass();
				NodeFactory constructor = ComposeUiNodeCompanion.CONSTRUCTOR;
				composer.startNode();
				if (composer.inserting) {
					composer.createNode(constructor);
				} else {
					composer.useNode();
				}
				NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SET_MEASURE_POLICY;
				Updaters.set(composer, setMeasurePolicy, columnPolicy);
				NodeSetter setLocalMap = ComposeUiNodeCompanion.SET_LOCAL_MAP;
				Updaters.set(composer, setLocalMap, localMap);
				Integer integer = hashCode;
				NodeSetter setKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
				Updaters.setCompositeKeyHash(composer, integer, setKeyHash);
				NodeAction nodeAction = ComposeUiNodeCompanion.NODE_ACTION;
				Updaters.apply(composer, nodeAction);
				NodeSetter setModifier = ComposeUiNodeCompanion.SET_MODIFIER;
				Updaters.set(composer, setModifier, columnModifier);
				int color = item.color;
				float speed = item.speedModifier;
				// Each SliderCallback captures both the change handler and the item, so it is
				// rebuilt when either of them changes. The leading integer, 1 to 5, is different
				// for every control.
				boolean colorChanged = composer.changed(onItemChange) | composer.changed(item);
				Object rememberedColor = composer.rememberedValue();
				if (colorChanged || rememberedColor == empty) {
					rememberedColor = new SliderCallback(1, onItemChange, item);
					composer.updateRememberedValue(rememberedColor);
				}
				Controls.colorPicker(color, (PointerHandler) rememberedColor, composer, 0);
				float height = item.amplitude;
				// Height is bounded to 10..500, while the baseline range below also allows
				// negative offsets down to -500.
				MutableFloatRange heightRange = new MutableFloatRange(10.0F, 500.0F);
				boolean heightChanged = composer.changed(onItemChange) | composer.changed(item);
				Object rememberedHeight = composer.rememberedValue();
				if (heightChanged || rememberedHeight == empty) {
					rememberedHeight = new SliderCallback(2, onItemChange, item);
					composer.updateRememberedValue(rememberedHeight);
				}
				Controls.labeledSlider("Height (Apex)", height, heightRange, null, (PointerHandler) rememberedHeight, composer, 6, 8);
				float baselineOffset = item.verticalOffset;
				MutableFloatRange baselineRange = new MutableFloatRange(-500.0F, 500.0F);
				boolean baselineChanged = composer.changed(onItemChange) | composer.changed(item);
				Object rememberedBaseline = composer.rememberedValue();
				if (baselineChanged || rememberedBaseline == empty) {
					rememberedBaseline = new SliderCallback(3, onItemChange, item);
					composer.updateRememberedValue(rememberedBaseline);
				}
				Controls.labeledSlider("Baseline Offset", baselineOffset, baselineRange, null, (PointerHandler) rememberedBaseline, composer, 6, 8);
				FillModifier fillWidth = Sizes.FILL_MAX_WIDTH;
				HorizontalArrangement startArrangement = Arrangements.START;
				RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(startArrangement, Alignments.TOP, composer, 0);
				int rowHash = Long.hashCode(composer.compositeKeyHash);
				CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
				Modifier rowModifier = ModifierMaterializer.materialize(composer, fillWidth);
				composer.startNode();
				if (composer.inserting) {
					composer.createNode(constructor);
				} else {
					composer.useNode();
				}
				Updaters.set(composer, setMeasurePolicy, rowPolicy);
				Updaters.set(composer, setLocalMap, rowLocals);
				Updaters.setCompositeKeyHash(composer, rowHash, setKeyHash);
				Updaters.apply(composer, nodeAction);
				Updaters.set(composer, setModifier, rowModifier);
				// The speed and opacity columns use identical WeightModifier(1, true) values, so
				// they receive equal shares of the row.
				WeightModifier speedWeight = new WeightModifier(1.0F, true);
				ColumnMeasurePolicy speedColumnPolicy = ColumnLayout.measurePolicy(start, composer, 0);
				int speedColumnHash = Long.hashCode(composer.compositeKeyHash);
				CompositionLocalMap speedColumnLocals = composer.currentCompositionLocalMap();
				Modifier speedColumnModifier = ModifierMaterializer.materialize(composer, speedWeight);
				composer.startNode();
				if (composer.inserting) {
					composer.createNode(constructor);
				} else {
					composer.useNode();
				}
				Updaters.set(composer, setMeasurePolicy, speedColumnPolicy);
				Updaters.set(composer, setLocalMap, speedColumnLocals);
				Updaters.setCompositeKeyHash(composer, speedColumnHash, setKeyHash);
				Updaters.apply(composer, nodeAction);
				Updaters.set(composer, setModifier, speedColumnModifier);
				// Unlike the other controls, this remember compares only the speed value, so the
				// derived state is recreated only when speed changes.
				boolean speedChanged = composer.changed(speed);
				Object rememberedSpeed = composer.rememberedValue();
				if (speedChanged || rememberedSpeed == empty) {
					// The slider position comes from a derived state computed by
					// ClickCallbackImpl(9, item) and is shown on a 0..1 range. The label below
					// formats the raw speed instead.
					rememberedSpeed = States.derivedStateOf(new ClickCallbackImpl(9, item));
					composer.updateRememberedValue(rememberedSpeed);
				}
				float sliderPosition = ((Number) ((State) rememberedSpeed).getValue()).floatValue();
				MutableFloatRange speedRange = new MutableFloatRange(0.0F, 1.0F);
				// Formats the raw speed with two decimals and an x suffix under the default
				// locale; for example, 1.5 becomes "1.50x" in an English locale. Arrays.copyOf
				// simply supplies the varargs array.
				String speedLabel = String.format(Locale.getDefault(), "%.2fx",
						Arrays.copyOf(new Object[]{Float.valueOf(speed)}, 1));
				boolean speedCallbackChanged = composer.changed(onItemChange) | composer.changed(item);
				Object rememberedSpeedCallback = composer.rememberedValue();
				if (speedCallbackChanged || rememberedSpeedCallback == empty) {
					rememberedSpeedCallback = new SliderCallback(4, onItemChange, item);
					composer.updateRememberedValue(rememberedSpeedCallback);
				}
				Controls.labeledSlider("Speed", sliderPosition, speedRange, speedLabel, (PointerHandler) rememberedSpeedCallback, composer, 6, 0);
				// Closes the speed column.
				composer.endGroup(true);
				// Leaves a 16-unit gap between the speed and opacity columns.
				Spacers.spacer(composer, Sizes.width(baseModifier, 16.0F));
				WeightModifier opacityWeight = new WeightModifier(1.0F, true);
				ColumnMeasurePolicy opacityColumnPolicy = ColumnLayout.measurePolicy(start, composer, 0);
				int opacityColumnHash = Long.hashCode(composer.compositeKeyHash);
				CompositionLocalMap opacityColumnLocals = composer.currentCompositionLocalMap();
				Modifier opacityColumnModifier = ModifierMaterializer.materialize(composer, opacityWeight);
				composer.startNode();
				if (composer.inserting) {
					composer.createNode(constructor);
				} else {
					composer.useNode();
				}
				Updaters.set(composer, setMeasurePolicy, opacityColumnPolicy);
				Updaters.set(composer, setLocalMap, opacityColumnLocals);
				Updaters.setCompositeKeyHash(composer, opacityColumnHash, setKeyHash);
				Updaters.apply(composer, nodeAction);
				Updaters.set(composer, setModifier, opacityColumnModifier);
				float opacity = item.opacity;
				MutableFloatRange opacityRange = new MutableFloatRange(0.0F, 1.0F);
				boolean opacityChanged = composer.changed(onItemChange) | composer.changed(item);
				Object rememberedOpacity = composer.rememberedValue();
				if (opacityChanged || rememberedOpacity == empty) {
					rememberedOpacity = new SliderCallback(5, onItemChange, item);
					composer.updateRememberedValue(rememberedOpacity);
				}
				Controls.labeledSlider("Opacity", opacity, opacityRange, null, (PointerHandler) rememberedOpacity, composer, 6, 8);
				// Closes the opacity column; the next call closes the row that holds both columns.
				composer.endGroup(true);
				composer.endGroup(true);
				VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
				// The fill override row takes the full width with 4 units of vertical padding and
				// centres its children vertically.
				Modifier overridePadding = UiKit.paddingSymmetric(fillWidth, 0.0F, 4.0F, 1);
				RowMeasurePolicy overrideRowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composer, 48);
				int overrideRowHash = Long.hashCode(composer.compositeKeyHash);
				CompositionLocalMap overrideRowLocals = composer.currentCompositionLocalMap();
				Modifier overrideRowModifier = ModifierMaterializer.materialize(composer, overridePadding);
				composer.startNode();
				if (composer.inserting) {
					composer.createNode(constructor);
				} else {
					composer.useNode();
				}
				Updaters.set(composer, setMeasurePolicy, overrideRowPolicy);
				Updaters.set(composer, setLocalMap, overrideRowLocals);
				Updaters.setCompositeKeyHash(composer, overrideRowHash, setKeyHash);
				Updaters.apply(composer, nodeAction);
				Updaters.set(composer, setModifier, overrideRowModifier);
				Texts.text("Fill Override", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocal.CURRENT)).labelLarge, composer, 6, 0,
						131070);
				// Takes up the leftover width between the label and the chip group.
				Spacers.spacer(composer, new WeightModifier(1.0F, true));
				// The option order must match the indices chosen below: 0, 1 and 2.
				List options = Controls.listOf(new String[]{"Global", "Fill", "Line"});
				// null selects "Global", TRUE "Fill" and FALSE "Line"
				Boolean fillOverride = item.fillOverride;
				int selectedIndex;
				if (fillOverride == null) {
					selectedIndex = 0;
				} else if (fillOverride.equals(Boolean.TRUE)) {
					selectedIndex = 1;
				} else {
					// A non-null Boolean always equals TRUE or FALSE, so this branch cannot be
					// reached. It is the only path in kind 1 that returns null instead of Unit.
					if (!fillOverride.equals(Boolean.FALSE)) {
						Preconditions.unreachable();
						return null;
					}
					selectedIndex = 2;
				}
				// The chip content is wrapped in a composable lambda keyed by a fixed integer. It
				// receives the options, the selected index, the change handler and the item.
				ChipGroup.chipGroup(null, 0.0F, ComposableLambdas.composableLambda(1932021544, new FillOverrideContent(options, selectedIndex, onItemChange, item), composer), composer, 384);
				// Closes the override row; the next call closes the outer column.
				composer.endGroup(true);
				composer.endGroup(true);
				return unit;
			}
			case 2 -> {
				MutableState configState = (MutableState) state;
				ClickHandler imagePicker = (ClickHandler) payload;
				ColumnScope columnScope = (ColumnScope) first;
				Composer composer = (Composer) second;
				int flags = (Integer) third;
				columnScope.getClass();
				// Uses the same skip test as kind 0.
				if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
					Modifier paddedModifier = UiKit.padding(baseModifier, 16.0F);
					HorizontalAlignment start = Alignments.START;
					ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(start, composer, 0);
					int hashCode = Long.hashCode(composer.compositeKeyHash);
					CompositionLocalMap localMap = composer.currentCompositionLocalMap();
					Modifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
					ComposeUiNode.COMPANION.getClass();
					NodeFactory constructor = ComposeUiNodeCompanion.CONSTRUCTOR;
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SET_MEASURE_POLICY;
					Updaters.set(composer, setMeasurePolicy, columnPolicy);
					NodeSetter setLocalMap = ComposeUiNodeCompanion.SET_LOCAL_MAP;
					Updaters.set(composer, setLocalMap, localMap);
					Integer integer = hashCode;
					NodeSetter setKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
					Updaters.setCompositeKeyHash(composer, integer, setKeyHash);
					NodeAction nodeAction = ComposeUiNodeCompanion.NODE_ACTION;
					Updaters.apply(composer, nodeAction);
					NodeSetter setModifier = ComposeUiNodeCompanion.SET_MODIFIER;
					Updaters.set(composer, setModifier, columnModifier);
					VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
					FillModifier fillWidth = Sizes.FILL_MAX_WIDTH;
					Marker spaceBetween = Arrangements.SPACE_BETWEEN;
					// The space-between row pushes the solid-colour column and the image column to
					// opposite ends.
					RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
					int rowHash = Long.hashCode(composer.compositeKeyHash);
					CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
					Modifier rowModifier = ModifierMaterializer.materialize(composer, fillWidth);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					Updaters.set(composer, setMeasurePolicy, rowPolicy);
					Updaters.set(composer, setLocalMap, rowLocals);
					Updaters.setCompositeKeyHash(composer, rowHash, setKeyHash);
					Updaters.apply(composer, nodeAction);
					Updaters.set(composer, setModifier, rowModifier);
					ColumnMeasurePolicy solidColumnPolicy = ColumnLayout.measurePolicy(start, composer, 0);
					int solidColumnHash = Long.hashCode(composer.compositeKeyHash);
					CompositionLocalMap solidColumnLocals = composer.currentCompositionLocalMap();
					Modifier solidColumnModifier = ModifierMaterializer.materialize(composer, baseModifier);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					Updaters.set(composer, setMeasurePolicy, solidColumnPolicy);
					Updaters.set(composer, setLocalMap, solidColumnLocals);
					Updaters.setCompositeKeyHash(composer, solidColumnHash, setKeyHash);
					Updaters.apply(composer, nodeAction);
					Updaters.set(composer, setModifier, solidColumnModifier);
					CompositionLocal typographyLocal = TypographyLocal.CURRENT;
					Texts.text("Solid Color", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).labelMedium, composer, 6, 0,
							131070);
					Spacers.spacer(composer, Sizes.height(baseModifier, 8.0F));
					int solidColor = ((WaveConfig) configState.getValue()).backgroundColor;
					Object rememberedColorUpdater = composer.rememberedValue();
					// The colour updater has no compared inputs, so it is created once and then
					// reused.
					if (rememberedColorUpdater == empty) {
						rememberedColorUpdater = new StateUpdater(2, configState);
						composer.updateRememberedValue(rememberedColorUpdater);
					}
					Controls.colorPicker(solidColor, (PointerHandler) rememberedColorUpdater, composer, 48);
					// Closes the solid-colour column.
					composer.endGroup(true);
					ColumnMeasurePolicy imageColumnPolicy = ColumnLayout.measurePolicy(Alignments.CENTER_HORIZONTALLY, composer, 48);
					int imageColumnHash = Long.hashCode(composer.compositeKeyHash);
					CompositionLocalMap imageColumnLocals = composer.currentCompositionLocalMap();
					Modifier imageColumnModifier = ModifierMaterializer.materialize(composer, baseModifier);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					Updaters.set(composer, setMeasurePolicy, imageColumnPolicy);
					Updaters.set(composer, setLocalMap, imageColumnLocals);
					Updaters.setCompositeKeyHash(composer, imageColumnHash, setKeyHash);
					Updaters.apply(composer, nodeAction);
					Updaters.set(composer, setModifier, imageColumnModifier);
					// Rebuilt when a different image picker handler instance arrives.
					boolean pickerChanged = composer.changedInstance(imagePicker);
					Object rememberedPick = composer.rememberedValue();
					if (pickerChanged || rememberedPick == empty) {
						rememberedPick = new ClickCallbackImpl(8, imagePicker);
						composer.updateRememberedValue(rememberedPick);
					}
					Buttons.textButton((ClickCallback) rememberedPick, null, false, null, null, null, new PaddingValues(16.0F, 12.0F, 16.0F, 12.0F), UiKit.pickImageLabel, composer,
							817889280, 382);
					TextStyle imageLabelStyle = ((Typography) composer.consume(typographyLocal)).labelMedium;
					Texts.text("Custom Image", UiKit.paddingEdges(baseModifier, 0.0F, 4.0F, 0.0F, 13), 0L, 0L, 0L, 0L, 0, false, 0, 0, imageLabelStyle, composer,
							54, 0, 131068);
					// Closes the image column; the next call closes the top row.
					composer.endGroup(true);
					composer.endGroup(true);
					// The two cases use replace groups with different keys, so switching between
					// them replaces the group's content instead of updating it in place.
					if (((WaveConfig) configState.getValue()).backgroundImageUri == null) {
						composer.startReplaceGroup(776507063);
						// The empty group keeps the group structure the same shape when there is
						// no image.
						composer.endGroup(false);
					} else {
						composer.startReplaceGroup(776507064);
						Spacers.spacer(composer, Sizes.height(baseModifier, 16.0F));
						DrawUtils.divider(null, 0.0F, 0L, composer, 0);
						Spacers.spacer(composer, Sizes.height(baseModifier, 16.0F));
						RowMeasurePolicy imageRowPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
						int imageRowHash = Long.hashCode(composer.compositeKeyHash);
						CompositionLocalMap imageRowLocals = composer.currentCompositionLocalMap();
						Modifier imageRowModifier = ModifierMaterializer.materialize(composer, fillWidth);
						composer.startNode();
						if (composer.inserting) {
							composer.createNode(constructor);
						} else {
							composer.useNode();
						}
						Updaters.set(composer, setMeasurePolicy, imageRowPolicy);
						Updaters.set(composer, setLocalMap, imageRowLocals);
						Updaters.setCompositeKeyHash(composer, imageRowHash, setKeyHash);
						Updaters.apply(composer, nodeAction);
						Updaters.set(composer, setModifier, imageRowModifier);
						Object rememberedImageOption = composer.rememberedValue();
						if (rememberedImageOption == empty) {
							// The image-option and remove callbacks each capture only configState
							// and are created once.
							rememberedImageOption = new KindCallback(5, configState);
							composer.updateRememberedValue(rememberedImageOption);
						}
						Buttons.textButton((ClickCallback) rememberedImageOption, null, false, null, ButtonColorDefaults.textButtonColors(composer), null, null, UiKit.imageOptionLabel, composer, 805306374, 494);
						Object rememberedRemove = composer.rememberedValue();
						if (rememberedRemove == empty) {
							rememberedRemove = new KindCallback(6, configState);
							composer.updateRememberedValue(rememberedRemove);
						}
						ClickCallback removeCallback = (ClickCallback) rememberedRemove;
						CompositionLocal colorLocal = ColorSchemeLocal.CURRENT;
						long errorColor = ((ColorScheme) composer.consume(colorLocal)).error;
						long transparent = Colors.TRANSPARENT;
						ButtonColors defaults = ButtonColorDefaults.defaultColors((ColorScheme) composer.consume(colorLocal));
						// 16 marks an unspecified color, which falls back to the default button colors
						long containerColor = transparent != 16L ? transparent : defaults.containerColor;
						// The remove button's content uses the error colour, while the three other
						// slots use transparent. Any of these falls back to the defaults only when
						// it is the unspecified value; for example, errorColor 16 gives
						// defaults.contentColor.
						long contentColor = errorColor == 16L ? defaults.contentColor : errorColor;
						long disabledContainerColor = transparent != 16L ? transparent : defaults.disabledContainerColor;
						// This ternary is written the other way round from the ones above, but it
						// gives the same result: transparent unless transparent is unspecified.
						long disabledContentColor = transparent == 16L ? defaults.disabledContentColor : transparent;
						Buttons.coloredButton(removeCallback, null, false, null, new ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor), null, UiKit.removeImageLabel, composer, 805306374, 494);
						// Closes the image-actions row; endGroup(false) then closes the replace
						// group.
						composer.endGroup(true);
						composer.endGroup(false);
					}
					// Closes the outer column.
					composer.endGroup(true);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 3 -> {
				PointerHandler builderBlock = (PointerHandler) payload;
				SectionSource source = (SectionSource) state;
				ColumnScope columnScope = (ColumnScope) first;
				Composer composer = (Composer) second;
				int flags = (Integer) third;
				// Uses the same skip test as the panels.
				if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
					Object rememberedBuilder = composer.rememberedValue();
					if (rememberedBuilder == empty) {
						// A single builder instance is kept across passes.
						rememberedBuilder = new SectionBuilder();
						composer.updateRememberedValue(rememberedBuilder);
					}
					SectionBuilder builder = (SectionBuilder) rememberedBuilder;
					// Cleared before the block runs so that entries from earlier passes are not
					// kept and appended to again on every recomposition.
					builder.items.clear();
					builderBlock.handle(builder);
					// Renders the entries the block just added, reading from source.
					builder.content(source, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 4 -> {
				ClickCallback targetProvider = (ClickCallback) payload;
				PointerHandler modifierFactory = (PointerHandler) state;
				Modifier modifier = (Modifier) first;
				Composer composer = (Composer) second;
				((Integer) third).getClass();
				// A fixed-key replace group that must be closed by endGroup(false) before the
				// modifier is returned.
				composer.startReplaceGroup(759876635);
				Object rememberedTarget = composer.rememberedValue();
				if (rememberedTarget == empty) {
					// The derived state wraps targetProvider and is created only once.
					rememberedTarget = States.derivedStateOf(targetProvider);
					composer.updateRememberedValue(rememberedTarget);
				}
				State target = (State) rememberedTarget;
				Object rememberedAnimated = composer.rememberedValue();
				if (rememberedAnimated == empty) {
					// The animated value starts at the target colour read on the first pass only.
					// Later targets reach it through the Transition effect.
					long initial = ((Color) target.getValue()).value;
					Color initialValue = new Color(initial);
					TypeConverter converter = AnimatedValues.CONVERTER;
					long threshold = AnimatedValues.VISIBILITY_THRESHOLD;
					Color thresholdValue = new Color(threshold);
					rememberedAnimated = new AnimatedValue(initialValue, converter, thresholdValue, 8);
					composer.updateRememberedValue(rememberedAnimated);
				}
				AnimatedValue animated = (AnimatedValue) rememberedAnimated;
				boolean animatedChanged = composer.changedInstance(animated);
				Object rememberedEffect = composer.rememberedValue();
				if (animatedChanged || rememberedEffect == empty) {
					// The Transition captures both the target state and the animated value, and it
					// is rebuilt only when the animated instance changes.
					rememberedEffect = new Transition(target, animated, null, 15);
					composer.updateRememberedValue(rememberedEffect);
				}
				// Keyed on Unit, so the effect starts once and keeps running for as long as this
				// group stays in the composition.
				Effects.launchedEffect(composer, (EffectBlock) rememberedEffect, unit);
				AnimationState animationState = animated.state;
				boolean stateChanged = composer.changed(animationState);
				Object rememberedCallback = composer.rememberedValue();
				if (stateChanged || rememberedCallback == empty) {
					// Wraps the animation state in a callback, rebuilt when that state changes.
					// modifierFactory turns it into the modifier this branch returns.
					rememberedCallback = new ColorCallback(animationState, 0);
					composer.updateRememberedValue(rememberedCallback);
				}
				Modifier result = (Modifier) modifierFactory.handle((ClickCallback) rememberedCallback);
				composer.endGroup(false);
				return result;
			}
			case 5 -> {
				// Resolves the span's font and applies it as a typeface span over [start, end).
				Spannable spannable = (Spannable) payload;
				SpanHandler spanHandler = (SpanHandler) state;
				SpanStyle spanStyle = (SpanStyle) first;
				int start = (Integer) second;
				int end = (Integer) third;
				FontFamily fontFamily = spanStyle.fontFamily;
				FontWeight weight = spanStyle.fontWeight;
				// A missing weight defaults to FontWeight.NORMAL, a missing style to
				// defaultFontStyle (0) and a missing synthesis to 65535.
				FontWeight fontWeight = weight == null ? FontWeight.NORMAL : weight;
				FontStyle style = spanStyle.fontStyle;
				int fontStyle = style != null ? style.value : defaultFontStyle;
				FontSynthesis synthesis = spanStyle.fontSynthesis;
				int fontSynthesis = synthesis != null ? synthesis.value : 65535;
				FontContext fontContext = spanHandler.fontContext;
				// Resolves the family, weight, style and synthesis through the context's font
				// resolver.
				FontResult result = ((FontLoader) fontContext.fontResolver).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis);
				Typeface typeface;
				// result is declared as FontResult, so this test is true only when result is null.
				// In that case a new FontCacheEntry built from it is pushed onto lastResolved,
				// linked to the previous entry, and the entry's value is used as the typeface.
				if (!(result instanceof FontResult)) {
					FontCacheEntry previous = fontContext.lastResolved;
					Object resolved = (fontContext.lastResolved = new FontCacheEntry(result, previous)).value;
					// Throws NullPointerException before the cast if the entry holds no value.
					resolved.getClass();
					typeface = (Typeface) resolved;
				} else {
					Object value = result.value;
					// Likewise fails fast if the resolved result carries no value.
					value.getClass();
					typeface = (Typeface) value;
				}
				spannable.setSpan(new TypefaceSpan(1, typeface), start, end, 33);
				return unit;
			}
			default -> {
				PointerHandler onEvent = (PointerHandler) payload;
				ClickableState clickState = (ClickableState) state;
				Modifier modifier = (Modifier) first;
				Composer composer = (Composer) second;
				((Integer) third).getClass();
				// A fixed-key replace group that must be closed by endGroup(false) before the
				// modifier is returned.
				composer.startReplaceGroup(-102778667);
				Object rememberedScope = composer.rememberedValue();
				if (rememberedScope == empty) {
					// The coroutine scope is remembered once for this group and passed to
					// PointerInputHandler.
					rememberedScope = Effects.rememberCoroutineScope(composer);
					composer.updateRememberedValue(rememberedScope);
				}
				CoroutineScope scope = (CoroutineScope) rememberedScope;
				Object rememberedPending = composer.rememberedValue();
				if (rememberedPending == empty) {
					// A single mutable slot that starts at null and is shared by both the disposer
					// and the input handler, so both read and write the same value.
					rememberedPending = States.mutableStateOf(null);
					composer.updateRememberedValue(rememberedPending);
				}
				MutableState pending = (MutableState) rememberedPending;
				// Holds the latest onEvent in a state object. The input handler, which is not
				// rebuilt when only onEvent changes, can therefore still read the current one.
				MutableState latestHandler = States.rememberUpdatedState(onEvent, composer);
				boolean clickStateChanged = composer.changed(clickState);
				Object rememberedDisposer = composer.rememberedValue();
				if (clickStateChanged || rememberedDisposer == empty) {
					// The disposer is bound to pending and clickState and is rebuilt when
					// clickState changes.
					rememberedDisposer = new Pointer(pending, clickState);
					composer.updateRememberedValue(rememberedDisposer);
				}
				// Keyed on clickState, so the effect is disposed and run again whenever clickState
				// changes.
				Effects.disposableEffect(clickState, (PointerHandler) rememberedDisposer, composer);
				// Uses the non-short-circuit | so that all three comparisons run and each consumes
				// its slot on every pass.
				boolean inputChanged = composer.changedInstance(scope) | composer.changed(clickState) | composer.changed(latestHandler);
				Object rememberedInput = composer.rememberedValue();
				if (inputChanged || rememberedInput == empty) {
					rememberedInput = new PointerInputHandler(scope, pending, clickState, latestHandler);
					composer.updateRememberedValue(rememberedInput);
				}
				// The pointer input is keyed on clickState, and its handler receives the scope,
				// the pending slot, clickState and the latest-handler state.
				Modifier result = PointerInputs.pointerInput(baseModifier, clickState, (PointerInputEventHandler) rememberedInput);
				composer.endGroup(false);
				return result;
			}
		}
	}
}
