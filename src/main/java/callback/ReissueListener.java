package callback;

/**
 * A click on a row's reissue (补签) button, with the row's data and position.
 */
public interface ReissueListener {
    void onItemClick(Object data, int position);

    default void onReissueClick(Object data, int position) {
        onItemClick(data, position);
    }
}
