package com.taltevo.android.plugin.bt.upgrade;

/**
 * Settings keys with their defaults: number of packets defaults to 10, and MBR size to 0x1000
 * bytes (4 kB).
 */
public interface DfuSettingsConstants {

	String SETTINGS_NUMBER_OF_PACKETS = "settings_number_of_packets";
	int SETTINGS_NUMBER_OF_PACKETS_DEFAULT = 10;
	
	String SETTINGS_PACKET_RECEIPT_NOTIFICATION_ENABLED = "settings_packet_receipt_notification_enabled";
	
	String SETTINGS_MBR_SIZE = "settings_mbr_size";
	int SETTINGS_DEFAULT_MBR_SIZE = 0x1000; // 4 kB

	
}
