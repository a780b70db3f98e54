/*
 * Stands in for Compose's state factories: mutableStateOf, and the derived state.
 */
package unnamed;

public final class States {
    private States() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }
}
