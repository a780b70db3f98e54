/*
 * Stands in for Compose's state factories, and is itself the derived state: a State whose value
 * is computed anew by its calculation each time it is read.
 */
package unnamed;

public final class States implements State {
    private final ClickCallback calculation;

    private States(ClickCallback calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }

    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    static State derivedStateOf(ClickCallback calculation) {
        return new States(calculation);
    }

    /** A remembered state that each pass sets to value, so that callbacks read the latest one. */
    static MutableState rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinel.EMPTY) {
            remembered = mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        ((MutableState) remembered).setValue(value);
        return (MutableState) remembered;
    }
}
