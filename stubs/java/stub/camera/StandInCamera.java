// Stand-in for the device's camera, for a host that has none (Robolectric): one back camera that CameraX
// binds the scan screens' preview and image analysis to, and that hands the analysis each grey picture
// it is shown (show) as a camera's YUV_420_888 image. It makes no pictures of its own. The app's build
// uses CameraX's Camera2 (the manifest's entry); a host without a camera keeps that configuration with
// this camera as its device: ProcessCameraProvider.configureInstance(StandInCamera.config(context)).
package stub.camera;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.MetadataHolderService;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * A single back camera that CameraX takes as its factory, coordinator, surface manager and
 * use-case config factory; config() puts it into the app's own CameraX configuration. It never
 * makes frames itself. For image analysis, getConfig supplies a reader provider that stores each
 * new Reader in the static reader field, and Reader.close clears that field. show() only reaches
 * an analysis after a Reader has been made and given a listener; it places a Frame in that Reader
 * and runs the listener on the Reader's executor.
 */
public final class StandInCamera implements CameraInternal, CameraFactory, CameraCoordinator, CameraDeviceSurfaceManager, UseCaseConfigFactory {
    private static final String ID = "0";
    private static final Size SIZE = new Size(640, 480);
    private static final StandInCamera CAMERA = new StandInCamera();

    /** The reader of the image analysis last bound, which the camera fills. */
    private static Reader reader;
    private final Info info = new Info();

    private StandInCamera() {
    }

    /**
     * The app's CameraX configuration, from the provider that its manifest names as CameraX reads it,
     * with this camera as its device.
     */
    public static CameraXConfig config(Context context) throws ReflectiveOperationException, PackageManager.NameNotFoundException {
        ServiceInfo holder = context.getPackageManager().getServiceInfo(new ComponentName(context, MetadataHolderService.class),
                PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS);
        String provider = holder.metaData.getString("androidx.camera.core.impl.MetadataHolderService.DEFAULT_CONFIG_PROVIDER");
        CameraXConfig app = ((CameraXConfig.Provider) Class.forName(provider).getDeclaredConstructor().newInstance()).getCameraXConfig();
        return CameraXConfig.Builder.fromConfig(app)
                .setCameraFactoryProvider((c, threadConfig, limiter, timeout, config, calculator) -> CAMERA)
                .setDeviceSurfaceManagerProvider((c, manager, ids) -> CAMERA)
                .setUseCaseConfigFactoryProvider(c -> CAMERA)
                .build();
    }

    /**
     * The camera sees a grey picture (one byte a pixel, row by row) and hands it to the bound image
     * analysis; false when no analysis is bound.
     */
    public static boolean show(byte[] grey, int width, int height) {
        Reader r = reader;
        if (r == null || r.listener == null) return false;
        r.frame = new Frame(grey, width, height);
        r.executor.execute(() -> r.listener.onImageAvailable(r));
        return true;
    }

    // ---- the camera: always open, it sends what it is shown ----

    @Override public void open() {
    }

    @Override public void close() {
    }

    @Override public ListenableFuture<Void> release() {
        return Futures.immediateFuture(null);
    }

    @Override public Observable<State> getCameraState() {
        // The state is always OPEN, and open, close and release do nothing, unlike a real CameraX
        // camera, which moves through opening, open and closed states.
        return ConstantObservable.withValue(State.OPEN);
    }

    @Override public void attachUseCases(Collection<UseCase> useCases) {
    }

    @Override public void detachUseCases(Collection<UseCase> useCases) {
    }

    @Override public CameraControlInternal getCameraControlInternal() {
        return CameraControlInternal.DEFAULT_EMPTY_INSTANCE;
    }

    @Override public CameraInfoInternal getCameraInfoInternal() {
        return info;
    }

    @Override public void onUseCaseActive(UseCase useCase) {
    }

    @Override public void onUseCaseInactive(UseCase useCase) {
    }

    @Override public void onUseCaseUpdated(UseCase useCase) {
    }

    @Override public void onUseCaseReset(UseCase useCase) {
    }

    // ---- the device's only camera ----

    @Override public CameraInternal getCamera(String cameraId) {
        return this;
    }

    @Override public Set<String> getAvailableCameraIds() {
        return Collections.singleton(ID);
    }

    @Override public CameraCoordinator getCameraCoordinator() {
        return this;
    }

    @Override public Object getCameraManager() {
        return null;
    }

    @Override public Observable<List<CameraIdentifier>> getCameraPresenceSource() {
        return ConstantObservable.withValue(Collections.singletonList(CameraIdentifier.create(ID)));
    }

    @Override public void onCameraIdsUpdated(List<String> cameraIds) {
    }

    @Override public void onCamerasUpdated(List<String> cameraIds) {
    }

    @Override public List<List<CameraSelector>> getConcurrentCameraSelectors() {
        return Collections.emptyList();
    }

    @Override public List<CameraInfo> getActiveConcurrentCameraInfos() {
        return Collections.emptyList();
    }

    @Override public void setActiveConcurrentCameraInfos(List<CameraInfo> cameraInfos) {
    }

    @Override public String getPairedConcurrentCameraId(String cameraId) {
        return null;
    }

    @Override public int getCameraOperatingMode() {
        return CAMERA_OPERATING_MODE_SINGLE;
    }

    @Override public void setCameraOperatingMode(int cameraOperatingMode) {
    }

    @Override public void addListener(ConcurrentCameraModeListener listener) {
    }

    @Override public void removeListener(ConcurrentCameraModeListener listener) {
    }

    @Override public void shutdown() {
    }

    // ---- every stream at the camera's one size ----

    @Override public SurfaceConfig transformSurfaceConfig(int mode, String cameraId, int format, Size size, StreamUseCase streamUseCase) {
        return SurfaceConfig.create(SurfaceConfig.getConfigType(format), SurfaceConfig.ConfigSize.VGA);
    }

    @Override public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int mode, String cameraId, List<AttachedSurfaceInfo> attached,
            Map<UseCaseConfig<?>, List<Size>> newConfigs, boolean preview, boolean ultraHdr, boolean highSpeed, boolean featureCombo) {
        Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
        // Every use case gets 640x480 whatever sizes it asks for, unlike a real surface manager,
        // which picks each stream's size from the sizes the device supports.
        for (UseCaseConfig<?> c : newConfigs.keySet()) specs.put(c, StreamSpec.builder(SIZE).build());
        return new SurfaceStreamSpecQueryResult(specs, Collections.emptyMap(), 30);
    }

    // ---- the use cases' defaults: no camera options to unpack, and the image analysis reads this camera ----

    @Override public Config getConfig(CaptureType type, int mode) {
        MutableOptionsBundle options = MutableOptionsBundle.create();
        options.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (size, config, builder) -> { });
        options.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (config, builder) -> { });
        if (type == CaptureType.IMAGE_ANALYSIS) {
            options.insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER,
                    (width, height, format, maxImages, usage) -> reader = new Reader(width, height, format, maxImages));
        }
        return OptionsBundle.from(options);
    }

    /** What the camera is: a back camera, upright, of one size, without flash, zoom or exposure control. */
    private static final class Info implements CameraInfoInternal {
        @Override public String getCameraId() {
            return ID;
        }

        @Override public int getLensFacing() {
            return CameraSelector.LENS_FACING_BACK;
        }

        @Override public CameraSelector getCameraSelector() {
            return CameraSelector.DEFAULT_BACK_CAMERA;
        }

        @Override public int getSensorRotationDegrees() {
            return 0;
        }

        @Override public int getSensorRotationDegrees(int relativeRotation) {
            return 0;
        }

        @Override public Rect getSensorRect() {
            return new Rect(0, 0, SIZE.getWidth(), SIZE.getHeight());
        }

        @Override public Set<Integer> getSupportedOutputFormats() {
            return new HashSet<>(Arrays.asList(ImageFormat.YUV_420_888, ImageFormat.PRIVATE));
        }

        @Override public List<Size> getSupportedResolutions(int format) {
            return Collections.singletonList(SIZE);
        }

        @Override public List<Size> getSupportedHighResolutions(int format) {
            return Collections.emptyList();
        }

        @Override public Set<DynamicRange> getSupportedDynamicRanges() {
            return Collections.singleton(DynamicRange.SDR);
        }

        @Override public boolean hasFlashUnit() {
            return false;
        }

        @Override public LiveData<Integer> getTorchState() {
            return new MutableLiveData<>(0);
        }

        @Override public LiveData<ZoomState> getZoomState() {
            return new MutableLiveData<>();
        }

        @Override public ExposureState getExposureState() {
            return null;
        }

        @Override public LiveData<CameraState> getCameraState() {
            return new MutableLiveData<>(CameraState.create(CameraState.Type.OPEN));
        }

        @Override public String getImplementationType() {
            return CameraInfo.IMPLEMENTATION_TYPE_FAKE;
        }

        @Override public Object getCameraCharacteristics() {
            return null;
        }

        @Override public Object getPhysicalCameraCharacteristics(String physicalCameraId) {
            return null;
        }

        @Override public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) {
        }

        @Override public void removeSessionCaptureCallback(CameraCaptureCallback callback) {
        }

        @Override public Quirks getCameraQuirks() {
            return new Quirks(Collections.emptyList());
        }

        @Override public EncoderProfilesProvider getEncoderProfilesProvider() {
            return EncoderProfilesProvider.EMPTY;
        }

        @Override public Timebase getTimebase() {
            return Timebase.UPTIME;
        }

        @Override public boolean isHighSpeedSupported() {
            return false;
        }

        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() {
            return Collections.emptySet();
        }

        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) {
            return Collections.emptySet();
        }

        @Override public List<Size> getSupportedHighSpeedResolutions() {
            return Collections.emptyList();
        }

        @Override public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> fpsRange) {
            return Collections.emptyList();
        }

        @Override public boolean isPreviewStabilizationSupported() {
            return false;
        }

        @Override public boolean isVideoStabilizationSupported() {
            return false;
        }
    }

    /** The image analysis' reader: it holds the picture last shown. */
    private static final class Reader implements ImageReaderProxy {
        final int width, height, format, maxImages;
        OnImageAvailableListener listener;
        Executor executor;
        Frame frame;

        Reader(int width, int height, int format, int maxImages) {
            this.width = width;
            this.height = height;
            this.format = format;
            this.maxImages = maxImages;
        }

        @Override public synchronized ImageProxy acquireLatestImage() {
            Frame f = frame;
            frame = null;
            return f;
        }

        @Override public ImageProxy acquireNextImage() {
            // This returns the latest picture and drops it, unlike an ImageReader-backed proxy,
            // which hands out the oldest queued image.
            return acquireLatestImage();
        }

        @Override public void close() {
            if (reader == this) reader = null;
        }

        @Override public int getHeight() {
            return height;
        }

        @Override public int getWidth() {
            return width;
        }

        @Override public int getImageFormat() {
            return format;
        }

        @Override public int getMaxImages() {
            return maxImages;
        }

        /**
         * There is no Surface, unlike a real reader proxy, whose surface is what the camera writes
         * into; pictures come only through show.
         */
        @Override public Surface getSurface() {
            return null;
        }

        @Override public void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }

        @Override public void clearOnImageAvailableListener() {
            listener = null;
        }
    }

    /** A grey picture as a YUV_420_888 image: the picture is its Y plane, U and V are neutral. */
    private static final class Frame implements ImageProxy {
        private final int width, height;
        private final PlaneProxy[] planes;
        /**
         * The timestamp is taken when the Frame is built, and the rotation is 0.
         */
        private final ImageInfo info = ImmutableImageInfo.create(TagBundle.emptyBundle(), System.nanoTime(), 0, new Matrix(), 0);
        private Rect crop;

        Frame(byte[] grey, int width, int height) {
            this.width = width;
            this.height = height;
            byte[] chroma = new byte[(width / 2) * (height / 2)];
            Arrays.fill(chroma, (byte) 128);
            planes = new PlaneProxy[]{plane(grey, width), plane(chroma, width / 2), plane(chroma.clone(), width / 2)};
            crop = new Rect(0, 0, width, height);
        }

        private static PlaneProxy plane(byte[] bytes, int rowStride) {
            return new PlaneProxy() {
                @Override public int getRowStride() {
                    return rowStride;
                }

                @Override public int getPixelStride() {
                    return 1;
                }

                @Override public ByteBuffer getBuffer() {
                    return ByteBuffer.wrap(bytes);
                }
            };
        }

        /**
         * Closing a frame frees nothing, unlike a real image proxy, which gives its image back to
         * the reader.
         */
        @Override public void close() {
        }

        @Override public Rect getCropRect() {
            return crop;
        }

        @Override public void setCropRect(Rect rect) {
            crop = rect == null ? new Rect(0, 0, width, height) : rect;
        }

        @Override public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override public int getHeight() {
            return height;
        }

        @Override public int getWidth() {
            return width;
        }

        @Override public PlaneProxy[] getPlanes() {
            return planes;
        }

        @Override public ImageInfo getImageInfo() {
            return info;
        }

        /**
         * There is no android.media.Image behind this frame, unlike frames from Camera2, which
         * wrap one.
         */
        @Override public Image getImage() {
            return null;
        }
    }
}
