/*
 * Stands in for Compose's MutableState: a value that can be read and written.
 */
package unnamed;

public final class MutableState implements State {
    private Object value;

    MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
