/* Small replacement for deleteutilsr (not served here): told once an image is deleted. */
package com.jcredking.deleteutilsr;

public interface DeleteCallBack {
    void onDeleted();
}
