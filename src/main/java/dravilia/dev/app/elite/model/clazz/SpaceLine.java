/*
 * Plain mutable holder of public float, int and boolean fields, with no methods and no defaults
 * beyond Java's zero values.
 */
package dravilia.dev.app.elite.model.clazz;

public class SpaceLine {

    public float size;
    public int ySize;
    public float x;
    public float y;
    public float alpa;
    public float speed;
    public float alpaTime;


    public boolean aplaReversCall;
    public float alpaValue;
}
