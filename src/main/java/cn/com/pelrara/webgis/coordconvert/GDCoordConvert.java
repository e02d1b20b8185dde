/*
 * Maps WGS84 latitude and longitude to a shifted GCJ-02 pair, optionally projected to Mercator,
 * using GpsCoordUtil. The constructor reads parameters of the form DX#DY#swap#mercator. convert
 * applies wgs2gcj, then latLon2Mercator when the Mercator flag is set, and finally shift adds the
 * offsets and may swap the axes.
 */
package cn.com.pelrara.webgis.coordconvert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GDCoordConvert implements CoordConvert {
    Log logger = LogFactory.getLog(GDCoordConvert.class);
    private static final String TAG = "[GDCoordConvert]";
    private double DX = 0; // x平移值
    private double DY = 0; // y平移值
    private boolean isXYChange = false;// x, y是否需要交换;
    protected boolean isMercator = false;//是否输出墨卡托坐标

    /**
     * Fields 0 and 1 are required: with fewer fields the parse throws, the error is logged, and
     * any offset read before the failure is kept. For "10#20#1", DX is 10, DY is 20 and the output
     * is swapped.
     */
    public GDCoordConvert(String params) {
        if (params != null) {
            try {
                String[] pams = params.split("#");
                DX = Double.parseDouble(pams[0].trim());
                DY = Double.parseDouble(pams[1].trim());
                if (pams.length >= 3) {
                    if (pams[2].trim().equalsIgnoreCase("1")) {
                        isXYChange = true;
                    }
                }
                if (pams.length >= 4) {
                    if (pams[3].trim().equalsIgnoreCase("1")) {
                        isMercator = true;
                    }
                }

            } catch (Exception e) {
                logger.error(TAG + "params=" + params, e);
            }

        } else {
            logger.debug(TAG + "params is null");
        }
        logger.debug(TAG + "DX=" + DX + ",DY=" + DY + ",isXYChange=" + isXYChange);
    }

    @Override
    public double[] convert(double latitude, double longitude) {
        //先将wgs84转gcj02,再转墨卡托
        double[] latLng = GpsCoordUtil.wgs2gcj(latitude, longitude);
        double[] xy = latLng;
        if (isMercator) {
             xy = GpsCoordUtil.latLon2Mercator(latLng[0], latLng[1]);
        }
        return shift(xy);
    }

    protected double[] shift(double[] xy) {
        // The offsets are added into the given array in place, so without Mercator the array
        // returned by wgs2gcj is itself changed.
        xy[0] += DX;
        xy[1] += DY;
        if (isXYChange) {
            return new double[]{xy[1],xy[0]};
        } else {
            return xy;
        }
    }

    @Override
    public double[] convertCoord(double longitude, double latitude) {
        return this.convert(latitude, longitude);
    }
}
