package app.storage.lifecycle;

/**
 * 准备状态接口
 * 用于检查对象是否准备就绪
 */
public interface ReadyState {

    /**
     * 检查状态是否准备就绪
     *
     * @return 如果准备就绪返回true，否则返回false
     */
    boolean isReady();
}
