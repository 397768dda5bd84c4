/*
 * Implements the class-list presenter contract but adds no state or behaviour.
 */
package com.app.zhihuizhijiao.data.presenter;

import com.app.zhihuizhijiao.data.contract.ClassListContract;

public class ClassListPresenter implements ClassListContract.ClassListPresenterContract{
}
