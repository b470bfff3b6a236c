package app.picker;

/** 应用配置参数 */
public final class PickerConfig {

    /** Debug 模式 */
    public static final boolean DEBUG = false;

    /** 包名 */
    public static final String PACKAGE_NAME = "com.zhihu.matisse";

    /** 构建类型 */
    public static final String BUILD_TYPE = "release";

}
