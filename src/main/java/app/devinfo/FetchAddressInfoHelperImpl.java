package app.devinfo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import app.json.ResultCallback;
import app.json.JsonExtractor;
import app.util.Logger;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper;
import com.qihoo.qihooloannavigation.service.FetchAddressIntentService;
import com.qihoo.qihooloannavigation.webview.js.FetchAddressInfoHelper;
import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;

import java.lang.ref.WeakReference;
import java.util.List;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.location.FusedLocationProviderClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata(bv = {1, 0, 3}, d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0006\n\u0002\b\u0004\b\u0001\u0018\u00002\u00020\u0001:\u0001\u001aB\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0014H\u0017J(\u0010\u0015\u001a\u00020\u00102\u0006\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u00172\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0019\u001a\u00020\u0014H\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\0@\0X\u0081.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000e\u00a8\u0006\u001b"}, d2 = {
        "Lcom/qihoo/qihooloannavigation/webview/js/FetchAddressInfoHelperImpl;",
        "Lcom/qihoo/qihooloannavigation/webview/js/FetchAddressInfoHelper;",
        "()V",
        "locationProviderClient",
        "Lcom/google/android/gms/location/FusedLocationProviderClient;",
        "getLocationProviderClient$qihooloannavigation_release",
        "()Lcom/google/android/gms/location/FusedLocationProviderClient;",
        "setLocationProviderClient$qihooloannavigation_release",
        "(Lcom/google/android/gms/location/FusedLocationProviderClient;)V",
        "permissionHelper",
        "Lcom/qihoo/qihooloannavigation/permissions/IPermissionHelper;",
        "getPermissionHelper",
        "()Lcom/qihoo/qihooloannavigation/permissions/IPermissionHelper;",
        "setPermissionHelper",
        "(Lcom/qihoo/qihooloannavigation/permissions/IPermissionHelper;)V",
        "fetchLocationInfo",
        "",
        "webInterface",
        "Lcom/qihoo/qihooloannavigation/activity/base/MiaojieWebInterface;",
        "paramsJsCallNative",
        "",
        "parseAddressFromLatAndLong",
        "latitude",
        "",
        "longitude",
        "callback",
        "AddressResultReceiver",
        "qihooloannavigation_release"}, k = 1, mv = {1, 1, 15})
public final class FetchAddressInfoHelperImpl implements FetchAddressInfoHelper {
    public IPermissionHelper permissionHelper;
    public FusedLocationProviderClient locationProviderClient;

    @Override
    @SuppressLint({"MissingPermission"})
    public void fetchLocationInfo(final MiaojieWebInterface webInterface, String paramsJsCallNative) {
        if (webInterface == null) {
            Intrinsics.checkNotNullParameter(webInterface, "webInterface");
            throw null;
        } else if (paramsJsCallNative == null) {
            Intrinsics.checkNotNullParameter(paramsJsCallNative, "paramsJsCallNative");
            throw null;
        } else {
            String requiredText = JsonExtractor.INSTANCE.extractString(paramsJsCallNative, "false", new String[]{"data", "required"});
            final String callback = JsonExtractor.INSTANCE.extractString(paramsJsCallNative, "", new String[]{"callback"});
            boolean isRequired = Boolean.parseBoolean(requiredText);
            IPermissionHelper permissionHelper = this.permissionHelper;
            if (permissionHelper != null) {
                permissionHelper.ensurePermissionsAndDo(isRequired, new LocationCallback(this, webInterface, callback) {
                    @Override
                    public void onSuccess(Object granted) {
                        List res = (List) granted;
                        if (res == null) {
                            Intrinsics.checkNotNullParameter(res, "res");
                            throw null;
                        }

                        FusedLocationProviderClient locationProviderClient = FetchAddressInfoHelperImpl.this.locationProviderClient;
                        if (locationProviderClient == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("locationProviderClient");
                            throw null;
                        }
                        locationProviderClient.getLastLocation().addOnCompleteListener(new LocationResultCallback(this));
                        return;
                    }

                    @Override
                    public void onFailure(Object denied) {
                        webInterface.callJs(callback, ParamNativeCallJs.Companion.fail(PermissionDeniedAction.INSTANCE));
                    }
                }, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
                throw null;
            }
        }
    }

    /**
     * Starts {@link FetchAddressIntentService} to resolve the coordinates; the result comes back
     * through an {@link AddressResultReceiver}.
     */
    public final void parseAddressFromLatAndLong(double latitude, double longitude, MiaojieWebInterface webInterface, String callback) {
        AddressResultReceiver receiver = new AddressResultReceiver(webInterface, callback, new Handler());
        Intent intent = new Intent(webInterface.getContext(), FetchAddressIntentService.class);
        intent.putExtra("packageName.LOCATION_RECEIVER", receiver);
        intent.putExtra("location_data_latitude", latitude);
        intent.putExtra("location_data_longitude", longitude);
        webInterface.getContext().startService(intent);
    }

    @Metadata(bv = {1, 0, 3}, d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\b\u0080\u0004\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u001a\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0014R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0014\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00030\fX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013"}, d2 = {
            "Lcom/qihoo/qihooloannavigation/webview/js/FetchAddressInfoHelperImpl$AddressResultReceiver;",
            "Landroid/os/ResultReceiver;",
            "webInterface",
            "Lcom/qihoo/qihooloannavigation/activity/base/MiaojieWebInterface;",
            "callback",
            "",
            "handler",
            "Landroid/os/Handler;",
            "(Lcom/qihoo/qihooloannavigation/webview/js/FetchAddressInfoHelperImpl;Lcom/qihoo/qihooloannavigation/activity/base/MiaojieWebInterface;Ljava/lang/String;Landroid/os/Handler;)V",
            "getCallback",
            "()Ljava/lang/String;",
            "webInterfaceRef",
            "Ljava/lang/ref/WeakReference;",
            "onReceiveResult",
            "",
            "resultCode",
            "",
            "resultData",
            "Landroid/os/Bundle;",
            "qihooloannavigation_release"}, k = 1, mv = {1, 1, 15})
    public final class AddressResultReceiver extends ResultReceiver {
        public final String callback;
        public final WeakReference<MiaojieWebInterface> webInterfaceRef;

        @Override
        public void onReceiveResult(int resultCode, final Bundle resultData) {
            String resultMsg;
            if (resultData == null || (resultMsg = resultData.getString("LOCATION_RESULT_DATA_MSG")) == null) {
                resultMsg = "";
            }
            final String message = resultMsg;
            Logger.INSTANCE.debug("FetchAddressInfoHelper", "resultMsg: " + resultMsg);
            if (resultCode == 1) {
                try {
                    final Address addressData = resultData != null ? (Address) resultData.getParcelable("LOCATION_RESULT_DATA_RESULT") : null;
                    final MiaojieWebInterface webInterface = this.webInterfaceRef.get();
                    if (webInterface != null) {
                        webInterface.callJs(this.callback, ParamNativeCallJs.Companion.success(new Function1() {
                            @Override
                            public Object invoke(Object value) {
                                ParamNativeCallJs js = (ParamNativeCallJs) value;
                                if (js == null) {
                                    Intrinsics.checkNotNullParameter(js, "$receiver");
                                    throw null;
                                }
                                js.field("longitude", String.valueOf(addressData != null ? addressData.getLongitude() : null));
                                js.field("latitude", String.valueOf(addressData != null ? addressData.getLatitude() : null));
                                String countryName = addressData != null ? addressData.getCountryName() : null;
                                js.field("country", countryName != null ? countryName : "");
                                String adminArea = addressData != null ? addressData.getAdminArea() : null;
                                js.field("province", adminArea != null ? adminArea : "");
                                String locality = addressData != null ? addressData.getLocality() : null;
                                js.field("city", locality != null ? locality : "");
                                String subAdminArea = addressData != null ? addressData.getSubAdminArea() : null;
                                js.field("district", subAdminArea != null ? subAdminArea : "");
                                String addressLine = addressData != null ? addressData.getAddressLine(0) : null;
                                js.field("addrInfo", addressLine != null ? addressLine : "");
                                String postalCode = addressData != null ? addressData.getPostalCode() : null;
                                js.field("postcode", postalCode != null ? postalCode : "");
                                return Unit.INSTANCE;
                            }
                        }));
                    }
                } catch (Exception exc) {
                    Logger.INSTANCE.error("FetchAddressInfoHelper", "get addressData exc: " + exc);
                    MiaojieWebInterface webInterface = this.webInterfaceRef.get();
                    if (webInterface != null) {
                        webInterface.callJs(this.callback, ParamNativeCallJs.Companion.fail(new Function1() {
                            @Override
                            public Object invoke(Object value) {
                                ParamNativeCallJs js = (ParamNativeCallJs) value;
                                if (js == null) {
                                    Intrinsics.checkNotNullParameter(js, "$receiver");
                                    throw null;
                                }
                                js.msg("err: " + message);
                                return Unit.INSTANCE;
                            }
                        }));
                    }
                }
            } else {
                MiaojieWebInterface webInterface = this.webInterfaceRef.get();
                if (webInterface != null) {
                    webInterface.callJs(this.callback, ParamNativeCallJs.Companion.fail(new Function1() {
                        @Override
                        public Object invoke(Object value) {
                            ParamNativeCallJs js = (ParamNativeCallJs) value;
                            if (js == null) {
                                Intrinsics.checkNotNullParameter(js, "$receiver");
                                throw null;
                            }
                            js.msg("err: " + message);
                            return Unit.INSTANCE;
                        }
                    }));
                }
            }
        }

        public AddressResultReceiver(final MiaojieWebInterface webInterface, final String callback, Handler handler) {
            super(handler);
            if (webInterface == null) {
                Intrinsics.checkNotNullParameter(webInterface, "webInterface");
                throw null;
            } else if (callback == null) {
                Intrinsics.checkNotNullParameter(callback, "callback");
                throw null;
            } else if (handler == null) {
                Intrinsics.checkNotNullParameter(handler, "handler");
                throw null;
            } else {
                this.callback = callback;
                this.webInterfaceRef = new WeakReference<>(webInterface);
            }
        }
    }
}
