package me.goldze.mvvmhabit.data.entity;

import java.util.List;

/**
 * The points of a route to put in order; each is {latitude, longitude, label}.
 */
public class SortPointsDTO {
    private List<String[]> points;

    public List<String[]> getPoints() {
        return points;
    }

    public void setPoints(List<String[]> points) {
        this.points = points;
    }
}
