/*
 * Collects a Wi-Fi password in a dialog and tracks how the attempt ends. createContentView
 * inflates the form, wires cancel and confirm, and registers this object as the field's
 * TextWatcher, so confirm is enabled only from 8 characters. Confirm hands the text to the
 * Callback and posts a 15-second timeout on a main-looper Handler. That timeout, or a call to
 * reportFailure, logs a failure event and shows the error text, and onDismiss drops any pending
 * post. Every method that reads binding12 needs createContentView to have run first.
 */
package app.wifi.list;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.dialog3.BaseDialog;
import app.ui.binding.WifiPasswordBinding;
import app.wifi.WifiNetwork;
import app.analytics.report.EventTracker;

import kotlin.jvm.internal.Intrinsics;

public final class WifiPasswordDialog extends BaseDialog implements TextWatcher, DialogInterface.OnDismissListener {

  /**
   * Holds the pending 15-second timeout; each path that ends an attempt clears all its posts.
   */
  public Handler handler;
  /**
   * Read only by the timeout event; while null, putOpt leaves that key out of the event.
   */
  public WifiNetwork wifiInfo;

  /**
   * Set by createContentView; while null, each read through the checks below throws the
   * uninitialized-property exception.
   */
  public WifiPasswordBinding binding12;
  /**
   * Optional; when null, both callback calls are skipped.
   */
  public Callback listener;

  public WifiPasswordDialog(Context mContext) {
    super(mContext);

    Intrinsics.checkNotNullParameter(mContext, "mContext");

    FrameLayout frameLayout = mBinding.container;
    Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.container");
    frameLayout.setBackground(null);
    // Bound to the main looper, so the posted timeout runs on the UI thread where it may touch
    // views.
    handler = new Handler(Looper.getMainLooper());
    Dialog dialog = this.getDialog();
    Intrinsics.checkNotNull(dialog);
    // Makes onDismiss run on each dismissal, cancelling a timeout that is still pending.
    dialog.setOnDismissListener(this);
  }

  /**
   * onPasswordEntered fires on each confirm click; onTimeout fires when 15 seconds pass after a
   * click without reportFailure or dismissal clearing the handler.
   */
  public interface Callback {
    void onPasswordEntered(String password);

    void onTimeout();
  }

  /**
   * Runs after each edit and hides the error first. With 7 characters confirm stays disabled in
   * the colour set by createContentView; with 8 or more it is enabled in the other colour. A null
   * Editable counts as too short.
   */
  @Override
  @SuppressLint("ResourceAsColor")
  public void afterTextChanged(Editable s) {
    WifiPasswordBinding binding123 = binding12;
    if (binding123 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    TextView textView = binding123.thirdText;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTextError");
    // INVISIBLE, so the error text keeps its layout space while hidden.
    textView.setVisibility(View.INVISIBLE);

    // The early return keeps the disabled branch below from undoing the enabled state.
    if (s != null && s.length() >= 8) {
      WifiPasswordBinding binding2 = binding12;
      if (binding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
      }
      binding2.secondText.setTextColor(Color.parseColor("#7B50F5"));
      WifiPasswordBinding binding3 = binding12;
      if (binding3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
      }
      binding3.secondText.setEnabled(true);
      return;
    }

    WifiPasswordBinding binding2 = binding12;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    binding2.secondText.setTextColor(Color.parseColor("#D7CAFC"));
    WifiPasswordBinding binding3 = binding12;
    if (binding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    binding3.secondText.setEnabled(false);
  }

  /**
   * Required by TextWatcher; only afterTextChanged reacts to edits.
   */
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  /**
   * Passing null removes every pending post, so a queued timeout never fires or reports after the
   * dialog closes.
   */
  @Override
  public void onDismiss(DialogInterface dialog) {
    Handler handler2 = handler;
    if (handler2 != null) {
      handler2.removeCallbacksAndMessages(null);
    }
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  /**
   * Inflates dialog_wifi_connect without attaching it to section and returns its root; a null
   * section fails the check below.
   */
  @Override
  @SuppressLint("ResourceAsColor")
  public View createContentView(ViewGroup section) {
    Intrinsics.checkNotNull(section);
    ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(section.getContext()), R.layout.dialog_wifi_connect, section, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(\u2026i_connect, parent, false)");
    // Must be assigned first, since the listeners and every other method read the binding through
    // this field.
    binding12 = (WifiPasswordBinding) inflate;

    binding12.firstText.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        EventTracker.INSTANCE.trackEventWithProperty("event_wifi_manage_password_cancel_click", null, null);

        dismissDialog();
      }
    });

    WifiPasswordBinding binding1 = binding12;
    if (binding1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    // Confirm starts disabled because the field starts empty, matching afterTextChanged's state
    // for fewer than 8 characters.
    binding1.secondText.setTextColor(Color.parseColor("#D7CAFC"));
    WifiPasswordBinding binding2 = binding12;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    binding2.secondText.setEnabled(false);

    binding2 = binding12;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    // Each click passes the current text to listener and posts one more timeout; repeated clicks
    // may queue several, but the first to run clears the rest.
    binding2.secondText.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View onCLickView) {
        Callback callback = listener;
        if (callback != null) {
          callback.onPasswordEntered(getBinding().passwordView.getText());
        }
        Handler handler = WifiPasswordDialog.this.handler;
        if (handler != null) {
          // Runs after 15000 ms unless reportFailure or dismissal clears the handler first. It
          // notifies onTimeout, logs a failure with reason time_out, and shows the same error text
          // as reportFailure.
          handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
              Callback callback = listener;
              if (callback != null) {
                callback.onTimeout();
              }
              String str = "event_wifi_manage_password_information";
              JSONObject jSONObject = new JSONObject();
              // putOpt throws only for non-finite numbers, so these catches just print and
              // continue.
              try {
                jSONObject.putOpt("result", "failure");
              } catch (JSONException e) {
                e.printStackTrace();
              }
              try {
                jSONObject.putOpt("reason", "time_out");
              } catch (JSONException e2) {
                e2.printStackTrace();
              }
              WifiPasswordBinding binding3 = binding12;
              if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
              }
              TextView textView = binding3.fourthText;
              Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
              // The title set through setTitle is what the event stores under ssid.
              CharSequence text2 = textView.getText();
              try {
                jSONObject.putOpt("ssid", text2);
              } catch (JSONException e4) {
                e4.printStackTrace();
              }
              WifiNetwork wifiNetwork = wifiInfo;
              String ssid = wifiNetwork != null ? wifiNetwork.getSsid() : null;
              try {
                jSONObject.putOpt("security_type", ssid);
              } catch (JSONException e5) {
                e5.printStackTrace();
              }
              JSONObject jSONObject2 = jSONObject;
              EventTracker.trackEvent(str, jSONObject2);
              // Clears timeouts queued by extra clicks, so onTimeout fires only once for them.
              Handler handler = WifiPasswordDialog.this.handler;
              if (handler != null) {
                handler.removeCallbacksAndMessages(null);
              }
              WifiPasswordBinding binding5 = binding12;
              if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
              }
              binding5.thirdText.setText(R.string.wifi_link_pass_error);
              WifiPasswordBinding binding4 = binding12;
              if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
              }
              TextView textView2 = binding4.thirdText;
              Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvTextError");
              // Undoes the INVISIBLE set by afterTextChanged; the next edit hides it again.
              textView2.setVisibility(View.VISIBLE);
            }
          }, 15000);
        }
      }
    });

    WifiPasswordBinding binding3 = binding12;
    if (binding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    binding3.passwordView.setEditTextHint("请输入密码");

    WifiPasswordBinding binding4 = binding12;
    if (binding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    // With no EditText, no watcher is attached and confirm is never enabled.
    EditText editText = binding4.passwordView.getEditText();
    if (editText != null) {
      editText.addTextChangedListener(this);
    }

    ViewDataBinding binding5 = binding12;
    if (binding5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    View getRoot = binding5.getRoot();
    Intrinsics.checkNotNullExpressionValue(getRoot, "binding.root");
    return getRoot;
  }

  /**
   * Writes the title that both failure events read back as ssid. Calling it before
   * createContentView throws, and a null title fails the parameter check.
   */
  public final void setTitle(String str) {
    Intrinsics.checkNotNullParameter(str, "title");
    WifiPasswordBinding binding3 = binding12;
    if (binding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    TextView textView = binding3.fourthText;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
    textView.setText(str);
  }

  /**
   * Throws the uninitialized-property exception if createContentView has not run.
   */
  public final WifiPasswordBinding getBinding() {
    WifiPasswordBinding binding3 = binding12;
    if (binding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    return binding3;
  }

  /**
   * Records a wrong password. It logs result failure with reason pass_error, the title as ssid and
   * the argument under security_type. It then cancels any pending timeout and shows the error
   * text.
   */
  public final void reportFailure(String ssid) {
    String str = "event_wifi_manage_password_information";

    JSONObject jSONObject = new JSONObject();
    try {
      jSONObject.putOpt("result", "failure");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    try {
      jSONObject.putOpt("reason", "pass_error");
    } catch (JSONException e2) {
      e2.printStackTrace();
    }

    WifiPasswordBinding binding2 = binding12;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    TextView textView = binding2.fourthText;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
    CharSequence charSequence = textView.getText();
    try {
      jSONObject.putOpt("ssid", charSequence);
    } catch (JSONException e4) {
      e4.printStackTrace();
    }
    try {
      jSONObject.putOpt("security_type", ssid);
    } catch (JSONException e5) {
      e5.printStackTrace();
    }
    JSONObject jSONObject2 = jSONObject;
    EventTracker.trackEvent(str, jSONObject2);
    // Cancelling here keeps a later timeout from sending a second failure report and calling
    // onTimeout.
    Handler handler2 = handler;
    if (handler2 != null) {
      handler2.removeCallbacksAndMessages(null);
    }

    WifiPasswordBinding binding3 = binding12;
    if (binding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    binding3.thirdText.setText(R.string.wifi_link_pass_error);
    WifiPasswordBinding binding4 = binding12;
    if (binding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    TextView textView2 = binding4.thirdText;
    Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvTextError");
    textView2.setVisibility(View.VISIBLE);
  }

}
