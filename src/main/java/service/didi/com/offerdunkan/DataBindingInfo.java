package service.didi.com.offerdunkan;

import android.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
