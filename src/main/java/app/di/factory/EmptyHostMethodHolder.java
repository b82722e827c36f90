package app.di.factory;

import com.qihoo.qihooloannavigation.sdkInterface.ILoanNaviHostMethodHolder;

/**
 * 不提供任何宿主方法的空实现
 */
public final class EmptyHostMethodHolder implements ILoanNaviHostMethodHolder {

}
