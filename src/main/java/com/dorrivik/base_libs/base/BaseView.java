/*
 * Loading and error callbacks that a screen implements to display progress and failure messages.
 */
package com.dorrivik.base_libs.base;

public interface BaseView {
    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}
