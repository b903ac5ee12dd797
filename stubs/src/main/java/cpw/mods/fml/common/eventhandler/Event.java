// Stand-in for FML's Event: the base of bus events, with cancel and result.
package cpw.mods.fml.common.eventhandler;

public class Event {
    private boolean canceled;
    private Result result = Result.DEFAULT;
    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean cancel) { canceled = cancel; }
    public Result getResult() { return result; }
    public void setResult(Result value) { result = value; }
    public enum Result { DENY, DEFAULT, ALLOW }
}
