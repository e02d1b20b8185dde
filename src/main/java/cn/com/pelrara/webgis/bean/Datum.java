package cn.com.pelrara.webgis.bean;

import java.io.Serializable;

/**
 * Ellipsoid parameters; the three values are stored as given and never checked against each other,
 * so e2 need not match the two radii.
 */
public class Datum implements Serializable{
    private double rMajor;  //长轴半径
    private double rMinor;  //短轴半径
    private double e2;  //椭球的第一偏心率的平方

    /**
     * All-zero default; any formula dividing by a radius would fail on this instance.
     */
    public Datum()
    {
        this.rMajor = 0;
        this.rMinor = 0;
        this.e2 = 0;
    }

    /**
     * init
     * @param major  长轴半径
     * @param minor  短轴半径
     * @param e2_    椭球的第一偏心率的平方
     */
    public Datum(double major, double minor, double e2_)
    {
        this.rMajor = major;
        this.rMinor = minor;
        this.e2 = e2_;
    }

    /**
     * get 长轴半径
     * @return  长轴半径
     */
    public double GetRMajor()
    {
        return this.rMajor;
    }

    /**
     * get 短轴半径
     * @return 短轴半径
     */
    public double GetRMinor()
    {
        return this.rMinor;
    }

    /**
     * get 椭球的第一偏心率的平方
     * @return 椭球的第一偏心率的平方
     */
    public double GetE2()
    {
        return this.e2;
    }

}
