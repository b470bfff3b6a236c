package download;

import com.liulishuo.filedownloader.a_2;
import com.liulishuo.filedownloader.i_2;

/**
 * Every override is empty, so a subclass overrides only the callbacks it needs and the rest do
 * nothing.
 */
public class SimpleDownloadListener extends i_2 {
    @Override
    public void a(a_2 task) {

    }

    @Override
    public void b(a_2 task) {

    }

    @Override
    public void d(a_2 task, Throwable e) {

    }

    @Override
    public void f(a_2 task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void g(a_2 task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void h(a_2 task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void k(a_2 task) {

    }
}
