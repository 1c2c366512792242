// Stand-in for citypicker (com.lljjcoder.style.citypickerview.CityPickerView): a dialog with province, city and district wheels
// over the places in com/lljjcoder/citypicker_data.json (on the class path); confirming calls onSelected.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a centred AlertDialog of three NumberPicker wheels, where the library shows its own wheel
 * views in a popup at the bottom, and reads places from a class-path JSON resource instead of the
 * library's asset file. The wheels always open at the first province, city and district, and
 * moving a higher wheel resets each lower wheel to its first entry.
 */
public class CityPickerView {

    private static final String DATA = "/com/lljjcoder/citypicker_data.json";

    private Context mContext;
    private List<ProvinceBean> mProvinces;
    private CityConfig mConfig = new CityConfig.Builder().build();
    private OnCityItemClickListener mListener;

    public CityPickerView() {
    }

    /**
     * Reads the places.
     */
    public void init(Context context) {
        mContext = context;
        mProvinces = loadProvinces();
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        final NumberPicker provinceWheel = newWheel();
        final NumberPicker cityWheel = newWheel();
        final NumberPicker districtWheel = newWheel();
        LinearLayout wheels = new LinearLayout(mContext);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.addView(provinceWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(cityWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(districtWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        fill(provinceWheel, names(mProvinces));
        fill(cityWheel, names(mProvinces.get(0).getCityList()));
        fill(districtWheel, names(mProvinces.get(0).getCityList().get(0).getCityList()));
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                List<CityBean> cities = mProvinces.get(newVal).getCityList();
                fill(cityWheel, names(cities));
                fill(districtWheel, names(cities.get(0).getCityList()));
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                CityBean city = mProvinces.get(provinceWheel.getValue()).getCityList().get(newVal);
                fill(districtWheel, names(city.getCityList()));
            }
        });

        TextView title = new TextView(mContext);
        title.setText(mConfig.getTitle());
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mConfig.getTitleTextSize());
        title.setTextColor(Color.parseColor(mConfig.getTitleTextColor()));
        int padding = (int) (16 * mContext.getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);

        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setCustomTitle(title)
                .setView(wheels)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (mListener != null) {
                            mListener.onCancel();
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        if (mListener != null) {
                            mListener.onCancel();
                        }
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        ProvinceBean province = mProvinces.get(provinceWheel.getValue());
                        CityBean city = province.getCityList().get(cityWheel.getValue());
                        DistrictBean district = city.getCityList().get(districtWheel.getValue());
                        if (mListener != null) {
                            mListener.onSelected(province, city, district);
                        }
                    }
                })
                .show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(mConfig.getCancelTextColor()));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(mConfig.getConfirmTextColor()));
        if (!mConfig.isShowBackground() && dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    private NumberPicker newWheel() {
        NumberPicker wheel = new NumberPicker(mContext);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker gains a divider height setter only in Android 10, so on older versions the
        // configured line height is ignored here, unlike the library, which draws its own lines.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setSelectionDividerHeight(mConfig.getLineHeight());
        }
        return wheel;
    }

    private static void fill(NumberPicker wheel, String[] names) {
        // Displayed values are cleared first, so a shorter list never meets a larger max value.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }

    private static String[] names(List<?> places) {
        String[] names = new String[places.size()];
        for (int i = 0; i < names.length; i++) {
            Object place = places.get(i);
            if (place instanceof ProvinceBean) {
                names[i] = ((ProvinceBean) place).getName();
            } else if (place instanceof CityBean) {
                names[i] = ((CityBean) place).getName();
            } else {
                names[i] = ((DistrictBean) place).getName();
            }
        }
        return names;
    }

    private static List<ProvinceBean> loadProvinces() {
        try (InputStream in = CityPickerView.class.getResourceAsStream(DATA)) {
            if (in == null) {
                throw new IllegalStateException("Missing " + DATA + " on the class path");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            JSONArray provinces = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            List<ProvinceBean> result = new ArrayList<>();
            for (int p = 0; p < provinces.length(); p++) {
                JSONObject province = provinces.getJSONObject(p);
                JSONArray cities = province.getJSONArray("cityList");
                List<CityBean> cityBeans = new ArrayList<>();
                for (int c = 0; c < cities.length(); c++) {
                    JSONObject city = cities.getJSONObject(c);
                    JSONArray districts = city.getJSONArray("cityList");
                    List<DistrictBean> districtBeans = new ArrayList<>();
                    for (int d = 0; d < districts.length(); d++) {
                        districtBeans.add(new DistrictBean(districts.getJSONObject(d).getString("name")));
                    }
                    cityBeans.add(new CityBean(city.getString("name"), districtBeans));
                }
                result.add(new ProvinceBean(province.getString("name"), cityBeans));
            }
            return result;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + DATA, e);
        }
    }
}
