/*
 * Commits fragment transactions at once while the page is resumed and holds them otherwise, until
 * flush commits the backlog in arrival order. Both methods lock the queue, so an enqueue cannot
 * interleave with a flush. The owner must call flush when the page resumes, because nothing here
 * triggers it.
 */
package app.storage.lifecycle;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentTransaction;

/**
 * 事务队列管理类
 * 用于在对象生命周期状态变化时管理事务的执行时机
 */
public final class TransactionQueue {

    public final LifeState lifeState; // 生命周期状态接口
    public final List<FragmentTransaction> pending; // 待执行的事务列表

    /**
     * 构造函数
     *
     * @param lifeState 生命周期状态接口
     */
    public TransactionQueue(LifeState lifeState) {
        this.lifeState = lifeState;
        this.pending = new ArrayList<>();
    }

    /**
     * 立即执行事务，或将其加入队列
     *
     * @param transaction 事务
     */
    public synchronized void enqueue(FragmentTransaction transaction) {
        if (lifeState.isPageResumed()) {
            transaction.commit();
        } else {
            pending.add(transaction);
        }
    }

    /**
     * 执行所有待处理的事务
     */
    public synchronized void flush() {
        for (FragmentTransaction transaction : pending) {
            transaction.commit();
        }
        pending.clear();
    }

}
