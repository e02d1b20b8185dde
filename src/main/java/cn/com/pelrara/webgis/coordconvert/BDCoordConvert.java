/*
 * Offsets WGS84 (lat, lon) to BD-09 with GpsCoordUtil.wgs2bd, turns the {lat, lon} pair into Baidu
 * meters {x, y} when the inherited isMercator flag is set, and passes the pair to the inherited
 * shift for offsets and swap.
 */
package cn.com.pelrara.webgis.coordconvert;

import cn.com.pelrara.webgis.bean.MyLatLng;

/**
 * GDCoordConvert 的百度版本：WGS84 转 BD-09 经纬度，需要时再转百度米制，然后同样平移、交换
 * 参数 "DX#DY[#1表示交换xy][#1表示输出百度米制]"
 */
public class BDCoordConvert extends GDCoordConvert {

    public BDCoordConvert(String params) {
        super(params);
    }

    @Override
    public double[] convert(double latitude, double longitude) {
        double[] latLng = GpsCoordUtil.wgs2bd(latitude, longitude);
        double[] xy = latLng;
        if (isMercator) {
            MyLatLng mc = BaiduMapCoordConvertUtil.convertLL2MC(new MyLatLng(latLng[1], latLng[0]));
            xy = new double[]{mc.longitude, mc.latitude};
        }
        return shift(xy);
    }
}
