package app.json;

/**
 * Success and failure both deliver a value of the same type T.
 */
public interface ResultCallback<T> {
    /**
     * Method to handle result
     *
     * @param t - the value
     */
    void onSuccess(T t);

    /**
     * Method to handle error
     *
     * @param t - the value
     */
    void onFailure(T t);
}
