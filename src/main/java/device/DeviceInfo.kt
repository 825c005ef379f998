package device

/** What kind of device and push service this is. */
interface DeviceInfo
