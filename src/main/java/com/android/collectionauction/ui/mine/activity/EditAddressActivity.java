/*
 * Lets the user create or edit a shipping address and sends it to the server. When the intent
 * carries an "id", the stored record is fetched and fills the form, a delete action is offered,
 * and saving updates that record; without an id, saving adds a new one. The province, city and
 * district picked from a wheel picker are kept in fields and sent in place of the visible area
 * text. Add, update and delete all toast the server message and close the screen on success. At
 * start the device location is reverse-geocoded into latitude, longitude and locality fields.
 */
package com.android.collectionauction.ui.mine.activity;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityEditAddressBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.utils.LocationUtils;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.StringUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * @Desc 编辑收货地址
 */
public class EditAddressActivity extends BaseActivity {
    /**
     * Every handler below reads views through this binding, so it must be inflated in getLayoutId
     * before initData uses it.
     */
    private ActivityEditAddressBinding binding;
    /**
     * A null or empty id means a new address; it decides whether the record is loaded, whether the
     * delete label shows, and whether saving adds or updates.
     */
    private String id;
    /**
     * Read from the intent and passed unchanged as the "type" parameter of both add and update
     * requests.
     */
    private String type;
    private String name;
    private String phone;
    /**
     * Used only for the non-empty check on save; the requests send provinceName, cityName and
     * districtName instead of this text.
     */
    private String area;
    private String detailAddress;
    /**
     * "1" means default on, "0" off; a new address starts on, and getData or the toggle can change
     * it.
     */
    private String defaultAddress = "1";
    /**
     * Set either by the loaded record or by the picker, and sent as areap, areac and areax.
     */
    private String provinceName;
    private String cityName;
    private String districtName;
    private double latitude;
    private double longitude;
    private String locality;

    @Override
    protected View getLayoutId() {
        binding = ActivityEditAddressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        //设置状态栏透明
        StatusBarUtil.setTransparent(EditAddressActivity.this);
        binding.layoutTop.textTitle.setText("编辑收货地址");
        // Both extras may be absent, which leaves these null and puts the screen in add mode.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        if (!StringUtils.isEmpty(id)) {
            // The request is asynchronous, so the form is filled whenever the reply arrives,
            // overwriting anything typed before then.
            getData();
        }

        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The red "删除" label appears only in edit mode, though the click listener below is
        // attached in both modes.
        if (!StringUtils.isEmpty(id)) {
            binding.layoutTop.textRight.setText("删除");
            binding.layoutTop.textRight.setTextColor(getResources().getColor(R.color.red_CF2F2F));
        }
        binding.layoutTop.textRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAddress();
            }
        });

        binding.layoutDefaultAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between the two states, e.g. "1" shows icon_turn_off and becomes "0"; a
                // second tap restores "1" and icon_turn_on.
                if (defaultAddress.equals("1")) {
                    binding.imageDefaultAddress.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_turn_off));
                    defaultAddress = "0";
                } else {
                    binding.imageDefaultAddress.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_turn_on));
                    defaultAddress = "1";
                }
            }
        });

        binding.textSelectAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is cleared before the picker opens, so cancelling leaves the area empty
                // and save stops at "请选择所在地区", while the previous province, city and district
                // fields keep their values.
                binding.textSelectAddress.setText("");
                selectAddress();
            }
        });

        binding.btnSaveAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read and trimmed at click time, so input made only of spaces becomes
                // empty and fails its check.
                name = binding.editName.getText().toString().trim();
                phone = binding.editPhone.getText().toString().trim();
                area = binding.textSelectAddress.getText().toString().trim();
                detailAddress = binding.editDetailsAddress.getText().toString().trim();
                // Checks run in order name, phone, area, detail; the first empty one shows its
                // toast and returns without a request. The phone is only checked for being
                // non-empty.
                if (StringUtils.isEmpty(name)) {
                    toast("请填写收货人姓名");
                    return;
                }
                if (StringUtils.isEmpty(phone)) {
                    toast("请填写收货人手机号");
                    return;
                }
                if (StringUtils.isEmpty(area)) {
                    toast("请选择所在地区");
                    return;
                }
                if (StringUtils.isEmpty(detailAddress)) {
                    toast("请填写详细地址");
                    return;
                }
                // The same validated fields go to addAddress when there is no id and to
                // updateAddress otherwise.
                if (StringUtils.isEmpty(id)) {
                    addAddress();
                } else {
                    updateAddress();
                }
            }
        });

        // Runs after the listeners are set, so a slow location lookup does not delay the form's
        // handlers.
        getLocation();

    }

    private void getLocation() {
        Location mLocation = LocationUtils.getInstance(mContext).showLocation();
        // When no location comes back, the coordinates stay at 0.0 and no geocoding is attempted.
        if (mLocation != null) {
            latitude = mLocation.getLatitude();
            longitude = mLocation.getLongitude();
            getAddress(mLocation);
        }
    }

    /**
     * Asks the platform Geocoder for at most one address at the given coordinates and stores the
     * first match's locality. Any exception, from the geocoder's I/O or from an empty result list,
     * is caught and printed, leaving locality unchanged and returning whatever result was set,
     * possibly null.
     */
    private List<Address> getAddress(Location location) {
        List<Address> result = null;
        try {
            if (location != null) {
                // 参数一是纬度，参数二是经度
                Geocoder gc = new Geocoder(mContext, Locale.getDefault());
                result = gc.getFromLocation(location.getLatitude(),
                        location.getLongitude(), 1);
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                Log.v("TAG", "获取地址信息：" + JSON.toJSONString(result));
                locality = result.get(0).getLocality();
                result.get(0).getAdminArea();
                result.get(0).getSubLocality();

                Log.v("TAG", "获取地址信息：" + locality);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void deleteAddress() {
        // Sends the current id as a GET parameter to the delete endpoint.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_ADDRESS)
                .addParam("id", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // On success the server message is shown and the screen closes.
                        toast(msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On a server error the message is shown and the screen stays open so the
                        // user can retry.
                        toast(msg);
                    }

                    // A transport failure is dropped without any message.
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }

    private void updateAddress() {
        // Posts every form value plus the id; the parameter keys are the server's field names and
        // must stay spelled as they are.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPDATE_ADDRESS)
                .addParam("areap", provinceName)
                .addParam("areac", cityName)
                .addParam("areax", districtName)
                .addParam("defaultFlag", defaultAddress)
                .addParam("detailedAddress", detailAddress)
                .addParam("id", id)
                .addParam("reciverName", name)
                .addParam("reciverTelephone", phone)
                .addParam("type", type)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }

    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADDRESS_SHOW)
                .addParam("id", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // The payload is turned into a string and parsed as a JSON object before
                        // its fields are read.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        binding.editName.setText(jsonObject.getString("reciverName"));
                        binding.editPhone.setText(jsonObject.getString("reciverTelephone"));
                        provinceName = jsonObject.getString("areap");
                        cityName = jsonObject.getString("areac");
                        districtName = jsonObject.getString("areax");
                        // Builds the area text the same way the picker does, by joining province,
                        // city and district with no separator.
                        binding.textSelectAddress.setText(jsonObject.getString("areap") + jsonObject.getString("areac") + jsonObject.getString("areax"));
                        binding.editDetailsAddress.setText(jsonObject.getString("detailedAddress"));

                        // Only "0" switches the default off; any other value shows it as on and
                        // stores "1".
                        if (jsonObject.getString("defaultFlag").equals("0")) {
                            binding.imageDefaultAddress.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_turn_off));
                            defaultAddress = "0";
                        } else {
                            binding.imageDefaultAddress.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_turn_on));
                            defaultAddress = "1";
                        }
                    }

                    // Load errors are ignored, leaving the form as it was.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }

    /**
     * Same parameters as updateAddress without the id, so the server creates a new record.
     */
    private void addAddress() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADD_ADDRESS)
                .addParam("areap", provinceName)
                .addParam("areac", cityName)
                .addParam("areax", districtName)
                .addParam("defaultFlag", defaultAddress)
                .addParam("detailedAddress", detailAddress)
                .addParam("reciverName", name)
                .addParam("reciverTelephone", phone)
                .addParam("type", type)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }

    private void selectAddress() {
        // A new picker is created and configured on every tap rather than being reused.
        CityPickerView mPicker = new CityPickerView();
        mPicker.init(this);
        // Three-level wheel of province, city and district showing five rows, with its title and
        // button colours set here.
        CityConfig cityConfig = new CityConfig.Builder().setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .title("请选择地址")
                .titleTextSize(18)
                .titleTextColor("#1a1a1a")
                .cancelTextColor("#787878")
                .confirTextColor("#CF2F2F")
                .visibleItemsCount(5)
                .setLineHeigh(1)
                .showBackground(true).build();
        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                // Names are stored separately so they can be sent as areap, areac and areax.
                provinceName = province.getName();
                cityName = city.getName();
                districtName = district.getName();

                // For example "浙江省", "杭州市" and "西湖区" display as "浙江省杭州市西湖区", which is what the
                // save check reads as the area.
                binding.textSelectAddress.setText(provinceName + cityName + districtName);
            }

            @Override
            public void onCancel() {
                // Nothing beyond the picker's own handling, so the cleared area text stays empty
                // after cancelling.
                super.onCancel();
            }
        });
        mPicker.showCityPicker();
    }

}
