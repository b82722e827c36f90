package app.storage.lifecycle;

/**
 * 生命周期状态接口
 * 用于检查对象是否已被销毁
 */
public interface LifeState {

    /**
     * 检查对象是否已被销毁
     *
     * @return 如果对象已被销毁返回true，否则返回false
     */
    boolean isDestroyed();
}
