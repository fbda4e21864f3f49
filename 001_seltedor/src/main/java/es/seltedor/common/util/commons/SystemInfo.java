/*
 * Takes a one-time snapshot of JVM, operating system, locale and heap memory details when
 * constructed, then serves those stored values through getters. Every string is read through
 * getPropertyValue, which turns lookup failures into fixed text instead of exceptions. Memory
 * figures come from Runtime at construction time and are never refreshed, so a long-lived instance
 * reports stale numbers.
 */
package es.seltedor.common.util.commons;

public class SystemInfo {

  private String siVMName = null;
  private String siVMVendor = null;
  private String siVMVersion = null;
  private String siVMModeInfo = null;
  private String siVMSpecName = null;
  private String siVMSpecVendor = null;
  private String siJavaSpecVersion = null;
  private String siRTName = null;
  private String siRTVersion = null;
  private String siOSName = null;
  private String siOSVersion = null;
  private String siCPU = null;
  private String siByteOrder = null;
  private String siTimeZone = null;
  private String siDefaultLang = null;
  long siTotalMemory = 0;
  long siFreeMemory = 0;

  public SystemInfo() {
    // Each property read goes through getPropertyValue, so a missing property yields an empty
    // string rather than null.
    siVMName = getPropertyValue("java.vm.name");
    siVMVendor = getPropertyValue("java.vm.vendor");
    siVMVersion = getPropertyValue("java.vm.version");
    siVMModeInfo = getPropertyValue("java.vm.info");
    siVMSpecName = getPropertyValue("java.vm.specification.name");
    siVMSpecVendor = getPropertyValue("java.vm.specification.vendor");
    siJavaSpecVersion = getPropertyValue("java.specification.version");
    siRTName = getPropertyValue("java.runtime.name");
    siRTVersion = getPropertyValue("java.runtime.version");
    siOSName = getPropertyValue("os.name");
    siOSVersion = getPropertyValue("os.version");
    // These two sun.cpu properties are vendor-specific and may be absent on some runtimes, in
    // which case the fields hold an empty string.
    siCPU = getPropertyValue("sun.cpu.isalist");
    siByteOrder = getPropertyValue("sun.cpu.endian");
    siTimeZone = getPropertyValue("user.timezone");
    siDefaultLang = getPropertyValue("user.language");
    // totalMemory is the heap currently reserved by the JVM and freeMemory the unused part of it,
    // both in bytes. They are sampled together here, so their difference gives used heap at
    // construction.
    Runtime rt = Runtime.getRuntime();
    siTotalMemory = rt.totalMemory();
    siFreeMemory = rt.freeMemory();
  }

  /**
   * Uses the two-argument getProperty so an unset key gives an empty string. A null key throws
   * NullPointerException, mapped to "not available". An empty key throws IllegalArgumentException,
   * mapped to an empty string. A security manager refusal throws SecurityException, mapped to "can
   * not be displayed".
   */
  public static String getPropertyValue(String key) {
    String propValue = null;
    try {
      propValue = System.getProperty(key, "");
    } catch (NullPointerException ne) {
      propValue = "not available";
    } catch (IllegalArgumentException ie) {
      propValue = "";
    } catch (SecurityException ex) {
      propValue = "can not be displayed";
    }
    return propValue;
  }

  public String getCPUInfo() {
    return siCPU;
  }

  public String getOSName() {
    return siOSName;
  }

  public String getOSVersion() {
    return siOSVersion;
  }

  public String getVMRuntimeName() {
    return siRTName;
  }

  public String getVMRuntimeVersion() {
    return siRTVersion;
  }

  public String getVMName() {
    return siVMName;
  }

  public String getVMVendor() {
    return siVMVendor;
  }

  public String getVMSpecificationName() {
    return siVMSpecName;
  }

  public String getVMSpecificationVendor() {
    return siVMSpecVendor;
  }

  public String getVMVersion() {
    return siVMVersion;
  }

  public String getVMModeInfo() {
    return siVMModeInfo;
  }

  public String getJavaSpecificationVersion() {
    return siJavaSpecVersion;
  }

  public long getFreeMemory() {
    return siFreeMemory;
  }

  /**
   * Integer division truncates, so 1,536 bytes gives 1 KB and anything under 1,024 bytes gives 0.
   */
  public long getFreeMemoryKB() {
    return siFreeMemory / 1024L;
  }

  /**
   * Divides by 1024 squared, for example 3,145,727 bytes gives 2 MB after truncation.
   */
  public long getFreeMemoryMB() {
    return siFreeMemory / 1048576L;
  }

  public long getTotalMemory() {
    return siTotalMemory;
  }

  public long getTotalMemoryKB() {
    return siTotalMemory / 1024L;
  }

  public long getTotalMemoryMB() {
    return siTotalMemory / 1048576L;
  }

  public String getEndianInfo() {
    return siByteOrder;
  }

  public String getTimeZone() {
    return siTimeZone;
  }

  public String getDefaultLanguage() {
    return siDefaultLang;
  }

  @Override
  public String toString() {
    final StringBuffer sb = new StringBuffer("SystemInfo{");
    sb.append(", siVMName='").append(siVMName).append('\'');
    sb.append(", siVMVendor='").append(siVMVendor).append('\'');
    sb.append(", siVMVersion='").append(siVMVersion).append('\'');
    sb.append(", siVMModeInfo='").append(siVMModeInfo).append('\'');
    sb.append(", siVMSpecName='").append(siVMSpecName).append('\'');
    sb.append(", siVMSpecVendor='").append(siVMSpecVendor).append('\'');
    sb.append(", siJavaSpecVersion='").append(siJavaSpecVersion).append('\'');
    sb.append(", siRTName='").append(siRTName).append('\'');
    sb.append(", siRTVersion='").append(siRTVersion).append('\'');
    sb.append(", siOSName='").append(siOSName).append('\'');
    sb.append(", siOSVersion='").append(siOSVersion).append('\'');
    sb.append(", siCPU='").append(siCPU).append('\'');
    sb.append(", siByteOrder='").append(siByteOrder).append('\'');
    sb.append(", siTimeZone='").append(siTimeZone).append('\'');
    sb.append(", siDefaultLang='").append(siDefaultLang).append('\'');
    sb.append(", siTotalMemory=").append(siTotalMemory);
    sb.append(", siFreeMemory=").append(siFreeMemory);
    sb.append('}');
    return sb.toString();
  }
}
