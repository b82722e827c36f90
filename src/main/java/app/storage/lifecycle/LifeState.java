package app.storage.lifecycle;

/**
 * 生命周期状态接口
 * 用于检查页面是否已处于 resumed 状态
 */
public interface LifeState {

    /**
     * 检查页面是否已 resume
     *
     * @return 如果页面已 resume 返回true，否则返回false
     */
    boolean isPageResumed();
}
