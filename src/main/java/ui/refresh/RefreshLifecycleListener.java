package ui.refresh;

/**
 * 刷新布局的依附与就绪监听
 */
public interface RefreshLifecycleListener extends LayoutAttachListener, LayoutReadyListener {
}
