package service.didi.com.offerdunkan;

public class BR {
  public static final int _all = 0;
}
