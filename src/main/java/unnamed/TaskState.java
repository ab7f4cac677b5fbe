/*
 * Mutable task record; state starts at -1 and the value 0 means idle.
 */
package unnamed;

public class TaskState {

    public int state = -1;
    public String tag;
    public long duration = 0L;

    public boolean isIdle(){
        return state == 0;
    }

}
