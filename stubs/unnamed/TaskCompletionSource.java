// Stand-in for the Aliyun EMAS APM SDK: the producer side of a Task.
package unnamed;

public class TaskCompletionSource {
    private final Task task = new Task();

    public Task getTask() {
        return task;
    }

    public void setResult(Object result) {
        task.complete(result);
    }
}
