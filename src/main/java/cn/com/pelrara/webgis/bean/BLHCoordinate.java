package cn.com.pelrara.webgis.bean;

import java.io.Serializable;

/**
 * Plain holder of a geodetic point; the fields are set only by the constructors and have no
 * setters, so an instance never changes after creation.
 */
public class BLHCoordinate  implements Serializable{
    private double longitude; //经度l
    private double latitude; //纬度b
    private double height;

    /**
     * Default point is 0, 0 with zero height.
     */
    public BLHCoordinate()
    {
        this.longitude = 0;
        this.latitude = 0;
        this.height = 0;
    }

    /**
     * init
     * @param l  longitude
     * @param b  latitude
     * @param h  height
     */
    public BLHCoordinate(double l, double b, double h)
    {
        this.longitude = l;
        this.latitude = b;
        this.height = h;
    }

    /**
     * get longitude
     * @return  longitude
     */
    public double GetLongitude()
    {
        return longitude;
    }

    /**
     * get latitude
     * @return latitude
     */
    public double GetLatitude()
    {
        return latitude;
    }

    /**
     * get height
     * @return height
     */
    public double GetHeight()
    {
        return height;
    }
}
