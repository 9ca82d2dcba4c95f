package app.callback;

/**
 * Subclasses must implement onSuccess, onProgress and onError; onStart, onCancel and onFinish
 * default to nothing.
 */
public abstract class AbstractActionCallback {

    /**
     * 动作开始
     */
    public void onStart() {

    }

    /**
     * 动作结果
     */
    public abstract void onSuccess();

    /**
     * 动作进度
     */
    public abstract void onProgress(int progress);

    /**
     * 动作被取消
     */
    public void onCancel() {

    }

    /**
     * 动作错误
     */
    public abstract void onError();

    public void onFinish() {
        // 默认不执行，如要执行则进行重写该方法
    }
}
