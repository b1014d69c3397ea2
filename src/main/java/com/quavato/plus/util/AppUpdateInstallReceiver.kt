/*
 * Receives the PackageInstaller status broadcast for an update and turns it into exactly one
 * ApkInstaller call: success, awaiting user action, cancelled, or kurulumBasarisiz with a Reason,
 * a code and a Turkish user message. Broadcasts carrying any other action are ignored. For a
 * pending user action it launches the confirmation object found in EXTRA_INTENT and reports
 * failure when that launch throws or no usable object is present.
 */
package com.quavato.plus.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInstaller
import android.util.Log
import com.quavato.plus.util.ApkInstaller.Reason

// PackageInstaller'in dondurdugu kurulum sonucunu karsilayan alici.
//   - STATUS_SUCCESS             : kurulum bitti.
//   - STATUS_PENDING_USER_ACTION : sistem onay ekranini gostermek istiyor;
//     EXTRA_INTENT'teki Intent ya da IntentSender baslatilir.
class AppUpdateInstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_INSTALL_STATUS) return

        // A broadcast without EXTRA_STATUS defaults to STATUS_FAILURE, so it ends in the else
        // branch and is reported as UNKNOWN, or as NO_INSTALLER if the message mentions "handler".
        val durum = intent.getIntExtra(PackageInstaller.EXTRA_STATUS,
            PackageInstaller.STATUS_FAILURE)
        // The message text is read only by the else branch, for the "handler" check and the log
        // line.
        val ayrinti = intent.getCharSequenceExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)?.toString()

        when (durum) {
            PackageInstaller.STATUS_SUCCESS ->
                ApkInstaller.markSuccess()

            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                // Sistemin onay ekranini baslat.
                @Suppress("DEPRECATION")
                val onayNiyeti = intent.extras?.get(Intent.EXTRA_INTENT)
                try {
                    // EXTRA_INTENT normalde bir Intent tasir; IntentSender gelirse o gonderilir.
                    when (onayNiyeti) {
                        is Intent -> {
                            // NEW_TASK is required because the activity is started from a receiver
                            // context rather than from an Activity.
                            onayNiyeti.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(onayNiyeti)
                            // This is reached only if startActivity did not throw; a throw skips
                            // it and the catch reports NO_INSTALLER instead.
                            ApkInstaller.markAwaitingUserAction()
                            return
                        }
                        is IntentSender -> {
                            // The fill-in Intent carries only the NEW_TASK flag; it is sent with
                            // request code 0 and no completion callback or handler.
                            val bosDolgu = Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            onayNiyeti.sendIntent(context, 0, bosDolgu, null, null)
                            ApkInstaller.markAwaitingUserAction()
                            return
                        }
                    }
                } catch (e: Exception) {
                    // Onay ekrani acilamazsa kullaniciya bildirerek bekleyiciyi kapatiriz.
                    Log.e(TAG, "Onay ekrani acilamadi: ${e.javaClass.simpleName}", e)
                    ApkInstaller.kurulumBasarisiz(context, Reason.NO_INSTALLER, -101,
                        "Bu cihazda otomatik kurulum yapılamıyor.")
                    return
                }
                // Baslatilacak bir nesne yok: kullaniciya sonuc bildir.
                Log.w(TAG, "PENDING_USER_ACTION ama EXTRA_INTENT yok/tip: " +
                    onayNiyeti?.javaClass?.simpleName)
                // Reached when EXTRA_INTENT is null or is neither an Intent nor an IntentSender,
                // because the inner when has no else and falls through.
                ApkInstaller.kurulumBasarisiz(context, Reason.UNKNOWN,
                    -101, "Güncelleme kurulamadı.")
            }

            // An abort is treated as a cancellation rather than a failure, so no code or user
            // message is passed.
            PackageInstaller.STATUS_FAILURE_ABORTED ->
                // Kullanici kurulumu iptal etti.
                ApkInstaller.markCancelled()

            PackageInstaller.STATUS_FAILURE_STORAGE ->
                ApkInstaller.kurulumBasarisiz(context, Reason.INSUFFICIENT_STORAGE,
                    durum, "Güncelleme için yeterli depolama alanı yok.")

            // Conflict and incompatibility share Reason.INCOMPATIBLE, and the raw status is kept
            // as the code to tell them apart.
            PackageInstaller.STATUS_FAILURE_CONFLICT,
            PackageInstaller.STATUS_FAILURE_INCOMPATIBLE ->
                ApkInstaller.kurulumBasarisiz(context, Reason.INCOMPATIBLE, durum,
                    "Güncelleme kurulamadı: paket bu cihazla uyumlu değil.")

            PackageInstaller.STATUS_FAILURE_BLOCKED ->
                ApkInstaller.kurulumBasarisiz(context, Reason.BLOCKED, durum,
                    "Cihaz ayarları bu güncellemenin kurulmasını engelliyor.")

            else -> {
                // Mesajda "handler" geciyorsa cihazda kurulumu yapacak bir uygulama yok demektir.
                if (ayrinti != null && ayrinti.contains("handler")) {
                    // The match is a case-sensitive substring test, so a message with "handler"
                    // matches while one with only "Handler" is reported as UNKNOWN.
                    ApkInstaller.kurulumBasarisiz(context, Reason.NO_INSTALLER, durum,
                        "Bu cihazda otomatik kurulum yapılamıyor.")
                } else {
                    ApkInstaller.kurulumBasarisiz(context, Reason.UNKNOWN, durum,
                        "Güncelleme kurulamadı.")
                }

                // Ayrintiyi logla (kullanici mesaji yukaridaki reason ile uretilir).
                if (ayrinti != null) Log.w(TAG, "Kurulum ayrintisi: $ayrinti")
            }
        }
    }

    companion object {
        /**
         * The status Intent must carry exactly this action string; otherwise onReceive returns at
         * once and nothing is recorded.
         */
        const val ACTION_INSTALL_STATUS = "com.quavato.plus.UPDATE_INSTALL_STATUS"
        private const val TAG = "QuavaToUpdateInstall"
    }
}
