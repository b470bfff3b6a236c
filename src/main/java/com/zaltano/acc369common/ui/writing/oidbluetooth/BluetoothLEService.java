/*
 * Bound Android service that wraps the pen communication agent. initialize obtains the agent and
 * registers the callback, connect and disconnect drive the link, and close releases it once
 * clients unbind. Agent callbacks fan out three ways. Dots, offline-transfer events and pen type
 * go to the single registered OnDataReceiveListener. Pen status and setting results are written
 * into ApplicationResources fields, followed by an ACTION_PEN_STATUS_CHANGE broadcast. Connection
 * changes update isPenConnected and broadcast a connected or disconnected action. initialize must
 * run before connect or disconnect, because bleManager starts out null.
 */
package com.zaltano.acc369common.ui.writing.oidbluetooth;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.midera.tqlpencomm.Dot;
import com.midera.tqlpencomm.PenStatus;
import com.midera.tqlpencomm.PenCommAgent;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperActivity;
import com.zaltano.framework.util.ActivityStack;

import app.code.BleException;
import app.code.ElementCode;

import com.midera.tqlpencomm.listener.PenOfflineListener;

import logging.PenLogger;

/**
 * Service for managing connection and data communication with a GATT server
 * hosted on a given Bluetooth LE device.
 */
public class BluetoothLEService extends Service {

	private final static String TAG = "BluetoothLEService";
	/**
	 * Of these actions, the code here only sends CONNECTED, DISCONNECTED and PEN_STATUS_CHANGE.
	 */
	public final static String ACTION_GATT_CONNECTED = "ACTION_GATT_CONNECTED";
	public final static String ACTION_GATT_DISCONNECTED = "ACTION_GATT_DISCONNECTED";
	public final static String ACTION_GATT_SERVICES_DISCOVERED = "ACTION_GATT_SERVICES_DISCOVERED";
	public final static String ACTION_DATA_AVAILABLE = "ACTION_DATA_AVAILABLE";
	public final static String ACTION_PEN_STATUS_CHANGE = "ACTION_PEN_STATUS_CHANGE";

	public final static String DEVICE_DOES_NOT_SUPPORT_UART = "DEVICE_DOES_NOT_SUPPORT_UART";

	public final static String RECEVICE_DOT = "RECEVICE_DOT";
	/**
	 * Agent singleton set in initialize and cleared by close; connect, isConnect and disconnect
	 * dereference it, so it must be non-null when they run.
	 */
	private PenCommAgent bleManager;
	/**
	 * Pen MAC address, written only by the onReceivePenMac callback and cleared by close; connect,
	 * isConnect, disconnect and close all read it.
	 */
	private String mBluetoothDeviceAddress;
	/**
	 * Tracks the last connected, failure or disconnected callback; getPenStatus returns it.
	 */
	private boolean isPenConnected = false;
	/**
	 * Handler bound to the main looper, so Toasts raised from agent callbacks run on a thread that
	 * has a Looper.
	 */
	private Handler handlerThree = new Handler(Looper.getMainLooper());

	/**
	 * The same binder is returned to every client from onBind.
	 */
	private final IBinder mBinder = new LocalBinder();
	
	
   // 收笔迹监听.
   private OnDataReceiveListener onDataReceiveListener = null;
   /**
    * Receives dots and offline-transfer events forwarded from the agent callback. Only one
    * listener is held, so setting a new one replaces the old, and null stops forwarding.
    */
   public interface OnDataReceiveListener
   {
       void onDataReceive(Dot dot);
       void onOfflineDataReceive(Dot dot);
       void onFinishedOfflineDown(boolean result);
       void onReceivePenType(String penType);
       void onWriteCmdResult(int cmd);
       /**
        * Called for both the LED callback and the handwriting-colour callback, with the same
        * colour integer.
        */
       void onReceivePenLED(int color);
       void onReceiveOfflineProgress(int progress);
       void onOfflineDataNum(int offlineTaoNum);
       void onPenDeleteOfflineDataResponse(boolean isSuccess);
   }
   
   public void setOnDataReceiveListener(OnDataReceiveListener onDataReceiveListener) {
		this.onDataReceiveListener = onDataReceiveListener;
	}



	/**
	 * Broadcast Event
	 *
	 * @param action
	 */
	private void broadcastUpdate(final String action) {
		final Intent intent = new Intent(action);
		// Only receivers whose apps hold this permission get the intent. It carries just the
		// action with no extras, so the new values exist only in the ApplicationResources fields
		// set before the call.
		sendBroadcast(intent, "com.zaltano.permission.ZALTANO_K12_RECEIVER");
	}


	
	/**
	 * After using a given BLE device, the app must call this method to ensure
	 * resources are released properly.
	 */
	public void close() {
		// Returns early when initialize never ran or close already ran, so a second close does
		// nothing.
		if (bleManager == null) {
			return;
		}
		PenLogger.log(TAG, "BluetoothLEService close");
		bleManager.disconnectDevice(mBluetoothDeviceAddress);
		mBluetoothDeviceAddress = null;
		// After this, connect and disconnect need initialize to run again first.
		bleManager = null;
	}

	/**
	 * Connects to the GATT server hosted on the Bluetooth LE device.
	 * 
	 * @param address
	 *            The device address of the destination device.
	 * 
	 * @return Return true if the connection is initiated successfully. The
	 *         connection result is reported asynchronously through the
	 *         status broadcasts.
	 */
	public boolean connect(final String address) {
		if (address == null) {

			return false;
		}

		// Previously connected device.
		if (mBluetoothDeviceAddress != null && address.equals(mBluetoothDeviceAddress) && bleManager.isConnected(address)) {
			// Skips reconnecting when the address matches the MAC the pen reported through
			// onReceivePenMac and the agent says it is connected; connect itself never stores the
			// address.
			return true;
		}

		// A true result only means the attempt started; the outcome arrives later through
		// onConnected or onConnectFailure and their broadcasts.
		if (!bleManager.connectDevice(address)) {
			return false;
		}

		return true;
	}

	/**
	 * Disconnects an existing connection or cancel a pending connection. The
	 * disconnection result is reported asynchronously through the
	 * status broadcasts.
	 */
	public void disconnect() {
		PenLogger.log(TAG, "BluetoothLEService disconnect");
		// Uses the stored MAC, which is null until the pen reports it and again after close.
		bleManager.disconnectDevice(mBluetoothDeviceAddress);
	}

	public boolean getPenStatus() {

		// Reflects the last connection callback rather than querying the agent.
		return isPenConnected;
	}

	/**
	 * Initializes a reference to the local Bluetooth adapter.
	 * 
	 * @return Return true if the initialization is successful.
	 */
	public boolean initialize() {
		// Use this check to determine whether BLE is supported on the device.
		// Then
		// you can selectively disable BLE-related features.
		bleManager = PenCommAgent.getInstance(getApplication());
		// The callback is attached before the capability checks, so it stays registered even when
		// initialize returns false.
		bleManager.setBleHelper(mPenSignalCallback);
		// The log messages tell missing Bluetooth apart from missing BLE. Either check failing
		// makes initialize return false.
		if (!bleManager.hasBluetooth()) {
			Log.e(TAG, "Unable to Support Bluetooth");
			return false;
		}

		if(!bleManager.hasBleFeature()){
			Log.e(TAG, "Unable to Support BLE.");
			return false;
		}

		return true;
	}

	/**
	 * Same test as the shortcut in connect, without starting a connection: it returns false for
	 * null, for a different address, or before the pen has reported its MAC.
	 */
	public boolean isConnect(final String address) {
		if (address == null) {

			return false;
		}

		// Previously connected device.
		if (mBluetoothDeviceAddress != null && address.equals(mBluetoothDeviceAddress) && bleManager.isConnected(address)) {
			return true;
		}

		return false;
	}
	/**
	 * A client in the same process casts the IBinder from onBind to this class and calls
	 * getService to reach the service's methods directly.
	 */
	public class LocalBinder extends Binder {
		public BluetoothLEService getService() {
			return BluetoothLEService.this;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		PenLogger.log(TAG, "BluetoothLEService onUnbind");
		// Release the pen connection when the UI is disconnected from the Service.
		close();
		return super.onUnbind(intent);
	}

	/**
	 * Callback registered with the agent in initialize; empty methods ignore their events. Setting
	 * responses copy the staged tmp_ value into the live ApplicationResources field only on
	 * success, but they broadcast ACTION_PEN_STATUS_CHANGE either way.
	 */
	private PenOfflineListener mPenSignalCallback = new PenOfflineListener() {
		@Override
		public void onOfflinePauseResponse(boolean isSuccess) {

			new StringBuilder().append("onPenPauseOfflineDataTransferResponse: ").append(isSuccess);

		}

		@Override
		public void onReceivePenLed(int color) {
			Log.e(TAG, "receive hand write color is " + color);
			// The colour is forwarded only when a listener is set; otherwise it is just logged.
			if(onDataReceiveListener != null){
				onDataReceiveListener.onReceivePenLED(color);
			}
		}

		@Override
		public void onOfflineDot(Dot dot) {
			dot.toString();
			if(onDataReceiveListener != null){
				onDataReceiveListener.onOfflineDataReceive(dot);
			}

		}

		@Override
		public void onPenLedChangeResponse(Boolean aBoolean) {

		}

		@Override
		public void onReceiveOfflineCount(int i) {
			if(onDataReceiveListener != null){
				onDataReceiveListener.onOfflineDataNum(i);
			}
		}

		@Override
		public void onReceivePenMcuVersion(String s) {

		}

		@Override
		public void onReceivePenMac(String mac) {
			Log.e(TAG, "receive pen Mac " + mac);
			// This is the only place that sets the address used by connect, isConnect, disconnect
			// and close.
			mBluetoothDeviceAddress = mac;
		}

		@Override
		public void onPenAutoPowerOnSetResponse(boolean isSuccess) {
			if (isSuccess){
				// The staged power-on mode is committed only on success; the broadcast below goes
				// out either way.
				ApplicationResources.mPowerOnMode = ApplicationResources.tmp_mPowerOnMode;;
			}

			broadcastUpdate(ACTION_PEN_STATUS_CHANGE);
		}

		@Override
		public void onReceivePenFirmware(String s) {

		}

		@Override
		public void onReceivePenAllStatus(PenStatus status) {
			// Copies the pen's full status snapshot field by field into ApplicationResources.
			ApplicationResources.mBattery = status.mPenBattery;
			ApplicationResources.mUsedMem = status.mPenMemory;
			ApplicationResources.mTimer = status.mPenTime;
			Log.e(TAG, "ApplicationResources.mTimer is " + ApplicationResources.mTimer + ", status is " + status.toString());
			ApplicationResources.mPowerOnMode = status.mPenPowerOnMode;
			ApplicationResources.mPowerOffTime = status.mPenAutoOffTime;
			ApplicationResources.mBeep = status.mPenBeep;
			ApplicationResources.mPenSens = status.mPenSensitivity;
			ApplicationResources.tmp_mEnableLED = status.mPenEnableLed;
			ApplicationResources.mPenName = status.mPenName;
			ApplicationResources.mBTMac = status.mPenMac;
			ApplicationResources.mFirmWare = status.mBtFirmware;
			ApplicationResources.mMCUFirmWare = status.mPenMcuVersion;
			ApplicationResources.mCustomerID = status.mPenCustomer;
			ApplicationResources.mTwentyPressure = status.mPenTwentyPressure;
			ApplicationResources.mThreeHundredPressure = status.mPenThirdPressure;

			// Sent only after every field above is assigned, so receivers see the complete
			// snapshot.
			broadcastUpdate(ACTION_PEN_STATUS_CHANGE);

		}

		@Override
		public void onPenTimeSetResponse(boolean isSuccess) {
			if(isSuccess){
				ApplicationResources.mTimer = ApplicationResources.tmp_mTimer;
			}
			broadcastUpdate(ACTION_PEN_STATUS_CHANGE);
			handlerThree.post(new Runnable() {
				@Override
				public void run() {
				}
			});

		}

		@Override
		public void onPenNameSetResponse(boolean isSuccess) {
			if(isSuccess){
				ApplicationResources.mPenName = ApplicationResources.tmp_mPenName;
			}
			broadcastUpdate(ACTION_PEN_STATUS_CHANGE);
			handlerThree.post(new Runnable() {
				@Override
				public void run() {
					// Posted to the main-looper handler because a Toast needs a Looper thread; the
					// other Toasts below use the same route.
					Toast.makeText(getApplicationContext(), "设置名字成功", Toast.LENGTH_SHORT).show();
				}
			});
		}

		@Override
		public void onPenSettingResponse(boolean isSuccess) {
			handlerThree.post(new Runnable() {
				@Override
				public void run() {
				}
			});
		}

		@Override
		public void onReceivePenBattery(int battery, boolean isCharging) {

			Log.e(TAG, "receive pen battery is " + battery);

			//=======用于在oid作业纸处更新电量
			Activity activity = ActivityStack.getScreenManager().currentActivity();
			// The battery value itself is only logged. Only a current LazyloadPaperActivity is
			// told to refresh its pen state, and any other screen gets nothing.
			if (activity instanceof LazyloadPaperActivity) {
				((LazyloadPaperActivity) activity).updateBLEstate(true);
			}
			
		}

		@Override
		public void onOfflineContinueStatus(boolean isSuccess) {

			new StringBuilder().append("onPenContinueOfflineDataTransferResponse: ").append(isSuccess);
			handlerThree.post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(getApplicationContext(), "ContinueOffline-->" + isSuccess, Toast.LENGTH_SHORT).show();
				}
			});
		}

		@Override
		public void onPenCustomerSetResponse(boolean isSuccess) {

		}

		@Override
		public void onReceivePenMemory(int memory) {

		}

		@Override
		public void onReceiveElementCode(ElementCode code) {
			Log.e(TAG, "onReceiveOIDFormat---> " + code);
			// Keeps only the code's index; the broadcast then tells receivers it changed.
			ApplicationResources.mElementCode = code.index;
			broadcastUpdate(ACTION_PEN_STATUS_CHANGE);
		}

		@Override
		public void onOfflineTransferFinished(boolean isSuccess) {

			if (onDataReceiveListener != null) {
				// The success flag from the agent is passed to the listener unchanged.
				onDataReceiveListener.onFinishedOfflineDown(isSuccess);
			}

		}

		@Override
		public void onPenSensitivitySetResponse(boolean isSuccess) {
			if(isSuccess){
				ApplicationResources.mPenSens = ApplicationResources.tmp_mPenSens;
			}
			broadcastUpdate(ACTION_PEN_STATUS_CHANGE);
			handlerThree.post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(getApplicationContext(), "设置灵敏度成功", Toast.LENGTH_SHORT).show();
				}
			});
		}

		@Override
		public void onPenLedSetResponse(boolean isSuccess) {

		}

		@Override
		public void onPenHandwritingColorSetResponse(boolean isSuccess) {

		}

		@Override
		public void onReceivePenAutoOffTime(int num) {

		}

		@Override
		public void onReceivePenStatusCode(int status) {

		}

		@Override
		public void onOfflineTransferCount(int count, int total) {

		}

		@Override
		public void onConnected() {
			// The BluetoothServer can receive data
			broadcastUpdate(ACTION_GATT_CONNECTED);
			isPenConnected = true;
		}

		@Override
		public void onConnectFailure() {
			// The BluetoothServer can not receive data
			broadcastUpdate(ACTION_GATT_DISCONNECTED);
			// A failed attempt sends the same DISCONNECTED action as a dropped link, so the
			// broadcast alone cannot tell the two apart.
			isPenConnected = false;
			handlerThree.post(new Runnable() {
				@Override
				public void run() {
				}
			});
		}

		@Override
		public void onDisconnected() {
			// The Pen is disconnected
			broadcastUpdate(ACTION_GATT_DISCONNECTED);
			isPenConnected = false;
		}

		@Override
		public void onException(BleException exception) {
			handlerThree.post(new Runnable() {
				@Override
				public void run() {
					// The exception's message is shown in a Toast, and isPenConnected is left
					// unchanged.
					Toast.makeText(getApplicationContext(), "onException :" + exception.getMessage(), Toast.LENGTH_SHORT).show();
				}
			});
		}

		@Override
		public void onReceivePenCustomer(String s) {

		}

		@Override
		public void onPenEnableLedSetResponse(boolean isSuccess) {

		}

		@Override
		public void onReceiveOfflineProgress(int progress) {
			new StringBuilder().append("onReceiveOfflineProgress----").append(progress);
			// Locks the anonymous callback object, not the service, around the listener call.
			synchronized (this) {
					if(onDataReceiveListener != null){
						onDataReceiveListener.onReceiveOfflineProgress(progress);
					}
			}
		}

		@Override
		public void onReceivePenType(String penType) {
			if (onDataReceiveListener != null) {
				onDataReceiveListener.onReceivePenType(penType);
			}
		}

		@Override
		public void onReceivePenTime(long l) {

		}

		@Override
		public void onRealtimeDot(Dot dot) {
			new StringBuilder().append("bluetooth service recivice=====").append(dot.toString());

			if (onDataReceiveListener != null) {
				// Real-time dots go to onDataReceive while offline dots go to
				// onOfflineDataReceive, which keeps the two streams separate for the listener.
				onDataReceiveListener.onDataReceive(dot);
			}
		}

		@Override
		public void onPenAutoOffTimeSetResponse(boolean isSuccess) {
			if(isSuccess){
				ApplicationResources.mPowerOffTime = ApplicationResources.tmp_mPowerOffTime;
			}

			broadcastUpdate(ACTION_PEN_STATUS_CHANGE);
			handlerThree.post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(getApplicationContext(), "设置自动关机时间成功", Toast.LENGTH_SHORT).show();
				}
			});
		}

		@Override
		public void onReceivePenHandwritingColor(int i) {
			Log.e(TAG, "receive hand write color is " + i);
			if(onDataReceiveListener != null){
				// Handwriting-colour reports reuse the listener's LED method, so the listener sees
				// both kinds through onReceivePenLED.
				onDataReceiveListener.onReceivePenLED(i);
			}
		}

		@Override
		public void onPenDeleteOfflineDataResponse(boolean isSuccess) {
			if (onDataReceiveListener != null) {
				// Passes the pen's result for deleting its stored offline data straight through.
				onDataReceiveListener.onPenDeleteOfflineDataResponse(isSuccess);
			}
		}

		@Override
		public void onPenPressureSetResponse(boolean isSuccess) {

		}

		@Override
		public void onPenFactoryResetResponse(boolean isSuccess) {

		}

		@Override
		public void onPenBeepSetResponse(boolean isSuccess) {
			if(isSuccess){
				// Beep is committed on success and broadcast; unlike the name, sensitivity and
				// auto-off-time responses, no Toast is posted.
				ApplicationResources.mBeep = ApplicationResources.tmp_mBeep;
			}
			broadcastUpdate(ACTION_PEN_STATUS_CHANGE);

		}

		@Override
		public void onReceivePenSensitivity(int i) {

		}

		@Override
		public void onPenOfflineModeSetResponse(boolean isSuccess) {

		}

		@Override
		public void onWriteCmdResult(int cmd) {
			new StringBuilder().append("onWriteCmdResult: ").append(cmd);
			handlerThree.post(new Runnable() {
				@Override
				public void run() {
				}
			});

			if (onDataReceiveListener != null) {
				// The command code from the agent reaches the listener unchanged, only when one is
				// set.
				onDataReceiveListener.onWriteCmdResult(cmd);
			}

		}

	};


}
