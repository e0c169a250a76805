package com.solvivia.controlcenter.tools.servicecontrol;

import android.service.notification.NotificationListenerService;

/**
 * The notification listener that the permission screens ask for; it needs no behaviour of its own.
 */
public class NotificationService extends NotificationListenerService {
}
