/*
 * Serializable pair of public, mutable coordinate fields; the constructor takes longitude before
 * latitude.
 */
package cn.com.pelrara.webgis.bean;

import java.io.Serializable;

public class MyLatLng implements Serializable {
    public double latitude;
    public double longitude;

    public MyLatLng(double longitude,double latitude)
    {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
