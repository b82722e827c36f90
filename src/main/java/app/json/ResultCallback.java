package app.json;

/**
 * Success and failure both deliver a value of the same type T.
 */
public interface ResultCallback<T> {
    /**
     * Method to handle result
     *
     * @param value - the value
     */
    void onSuccess(T value);

    /**
     * Method to handle error
     *
     * @param value - the value
     */
    void onFailure(T value);
}
