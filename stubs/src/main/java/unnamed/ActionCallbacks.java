/*
 * Stands in for the confirm and cancel callbacks that CallbackAction's caller hands in.
 */
package unnamed;

interface ActionCallbacks {
    void a();

    void onCancel();
}
