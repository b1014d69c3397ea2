/*
 * Builds the upload page that a browser loads to send files to this device, and splits the query
 * strings of incoming requests into decoded key/value maps. For each selected file, the page's
 * script makes two POST requests. First it sends name, size and pin to /check. Only if that JSON
 * reply has durum HAZIR and a token does it send the raw file as the body to /upload, with the
 * token in the query. Both requests carry their data as query parameters, the form
 * sorguParametreleriniCoz splits. The object holds no state, and each call works only from its
 * argument.
 */
package com.quavato.plus.data.sync

import java.net.URLDecoder

/**
 * QUAVATO PLUS — WEB DOSYA SENKRONİZASYON SUNUCUSU
 * ────────────────────────────────────────────────
 * Uygulama yüklemeden, herhangi bir cihazın tarayıcısıyla (PC, telefon,
 * tablet) sürükle-bırak ya da dosya seçici ile cihaza dosya gönderilmesini
 * sağlayan web sayfasını üretir ve gelen isteklerin sorgu parametrelerini
 * çözer.
 */
object WebDosyaSunucusu {

    /**
     * Nothing inside this object reads this port. The page calls /check and /upload by relative
     * path, so the same markup works whichever port serves it.
     */
    const val VARSAYILAN_WEB_PORT: Int = 8080
    /**
     * Like 8080 above, this is only a constant here, and nothing in this object chooses between
     * the two.
     */
    const val YEDEK_WEB_PORT: Int = 8888

    /**
     * Gönderici tarafında (kullanıcının telefon/PC tarayıcısında) çalışan
     * arayüz. Cihaz adı HTML'e eklenmeden önce kaçışlanır.
     *
     * Gönderim her dosya için iki adımlıdır:
     *  1) `POST /check?name=..&size=..&pin=..` -> onaylanırsa bir token döner.
     *  2) `POST /upload?name=..&size=..&token=..` -> dosya gövdesi gönderilir.
     */
    fun htmlSayfasiUret(cihazAdi: String): String {
        // The device name is the only interpolated value. It escapes & first so the entities added
        // later are not escaped again: "A&<B" becomes "A&amp;&lt;B". File names reach the page
        // only through textContent. The script sends files one at a time. The first refused check
        // or failed upload throws, which stops the loop and keeps the list for another try. A full
        // pass clears the list. An empty PIN is still sent as "pin=". Sizes step by 1024, so 1536
        // bytes reads "1.5 KB". trimIndent finds a zero indent because the markup starts at column
        // 0, so it only drops the blank first and last lines.
        return """
<!DOCTYPE html>
<html lang="tr">
<head>
<meta charset="UTF-8">
<meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
<title>QuavaTo Plus — Dosya Gönder</title>
<style>
  :root {
    --bg: #080A10;
    --card: #131824;
    --border: rgba(255,255,255,0.12);
    --cyan: #00F0FF;
    --purple: #8B5CF6;
    --green: #10B981;
    --red: #EF4444;
    --text: #F8FAFC;
    --sub: #94A3B8;
  }
  * { box-sizing: border-box; margin: 0; padding: 0; font-family: -apple-system, BlinkMacSystemFont, "Segoe UI", Roboto, sans-serif; }
  body {
    background: radial-gradient(circle at top, #141B2D 0%, var(--bg) 70%);
    color: var(--text);
    min-height: 100vh;
    display: flex;
    align-items: center;
    justify-content: center;
    padding: 18px;
  }
  .container {
    width: 100%;
    max-width: 500px;
    background: var(--card);
    border: 1px solid var(--border);
    border-radius: 22px;
    padding: 26px;
    box-shadow: 0 24px 60px rgba(0,0,0,0.65);
  }
  .top-row {
    display: flex;
    justify-content: space-between;
    align-items: center;
    margin-bottom: 12px;
  }
  .badge {
    display: inline-flex;
    align-items: center;
    gap: 6px;
    background: rgba(0,240,255,0.12);
    border: 1px solid rgba(0,240,255,0.3);
    color: var(--cyan);
    font-size: 11px;
    font-weight: 800;
    padding: 5px 10px;
    border-radius: 99px;
    letter-spacing: 0.5px;
  }
  .dot {
    width: 7px;
    height: 7px;
    border-radius: 50%;
    background: var(--green);
    box-shadow: 0 0 8px var(--green);
  }
  h1 { font-size: 22px; font-weight: 800; margin-bottom: 6px; }
  .subtitle { font-size: 13px; color: var(--sub); line-height: 1.5; margin-bottom: 16px; }
  .folder-box {
    background: rgba(16,185,129,0.10);
    border: 1px solid rgba(16,185,129,0.32);
    color: var(--green);
    font-size: 12px;
    font-weight: 700;
    padding: 11px 14px;
    border-radius: 12px;
    margin-bottom: 18px;
    display: flex;
    justify-content: space-between;
    align-items: center;
  }
  .drop-zone {
    border: 2px dashed rgba(0,240,255,0.42);
    background: linear-gradient(180deg, rgba(0,240,255,0.06) 0%, rgba(139,92,246,0.04) 100%);
    border-radius: 16px;
    padding: 30px 16px;
    text-align: center;
    cursor: pointer;
    transition: 0.2s;
    margin-bottom: 16px;
  }
  .drop-zone:hover, .drop-zone.dragover {
    background: rgba(0,240,255,0.12);
    border-color: var(--cyan);
    transform: translateY(-1px);
  }
  .drop-icon { font-size: 28px; margin-bottom: 8px; }
  .drop-title { font-size: 15px; font-weight: 700; color: var(--text); margin-bottom: 5px; }
  .drop-sub { font-size: 12px; color: var(--sub); }
  .summary-row {
    display: none;
    justify-content: space-between;
    align-items: center;
    font-size: 12px;
    color: var(--sub);
    margin-bottom: 8px;
  }
  .clear-btn {
    background: none;
    border: none;
    color: var(--red);
    font-size: 12px;
    font-weight: 700;
    cursor: pointer;
    width: auto;
    padding: 2px 6px;
  }
  .file-list {
    margin-bottom: 16px;
    display: flex;
    flex-direction: column;
    gap: 8px;
    max-height: 180px;
    overflow-y: auto;
  }
  .file-item {
    background: rgba(255,255,255,0.04);
    border: 1px solid var(--border);
    border-radius: 11px;
    padding: 10px 12px;
    display: flex;
    justify-content: space-between;
    align-items: center;
    gap: 8px;
    font-size: 13px;
  }
  .ext-badge {
    background: rgba(139,92,246,0.22);
    color: #C4B5FD;
    font-size: 10px;
    font-weight: 800;
    padding: 3px 7px;
    border-radius: 6px;
    text-transform: uppercase;
  }
  .file-name { font-weight: 600; overflow: hidden; text-overflow: ellipsis; white-space: nowrap; flex: 1; }
  .file-size { color: var(--cyan); font-size: 12px; font-weight: 700; white-space: nowrap; }
  label { display: block; font-size: 11px; font-weight: 700; color: var(--sub); margin-bottom: 6px; letter-spacing: 0.6px; }
  input[type="tel"] {
    width: 100%;
    background: rgba(255,255,255,0.04);
    border: 1px solid var(--border);
    border-radius: 12px;
    padding: 12px 14px;
    color: var(--text);
    font-size: 16px;
    font-weight: 700;
    letter-spacing: 3px;
    margin-bottom: 16px;
    outline: none;
  }
  input[type="tel"]:focus { border-color: var(--cyan); }
  .send-btn {
    width: 100%;
    background: linear-gradient(90deg, var(--cyan) 0%, #38BDF8 100%);
    color: #041016;
    border: none;
    border-radius: 13px;
    padding: 15px;
    font-size: 15px;
    font-weight: 800;
    cursor: pointer;
    transition: 0.15s;
  }
  .send-btn:disabled { opacity: 0.35; cursor: not-allowed; }
  .progress-wrap {
    display: none;
    margin-top: 16px;
    background: rgba(0,240,255,0.07);
    border: 1px solid rgba(0,240,255,0.25);
    border-radius: 13px;
    padding: 14px;
  }
  .progress-top { display: flex; justify-content: space-between; font-size: 13px; font-weight: 700; margin-bottom: 8px; }
  .bar-bg { width: 100%; height: 8px; background: rgba(255,255,255,0.12); border-radius: 4px; overflow: hidden; }
  .bar-fill { width: 0%; height: 100%; background: var(--cyan); transition: width 0.1s; }
  .status {
    display: none;
    margin-top: 14px;
    padding: 12px 14px;
    border-radius: 12px;
    font-size: 13px;
    font-weight: 600;
    line-height: 1.45;
  }
  .status.ok { display: block; background: rgba(16,185,129,0.15); color: var(--green); border: 1px solid rgba(16,185,129,0.35); }
  .status.err { display: block; background: rgba(239,68,68,0.15); color: var(--red); border: 1px solid rgba(239,68,68,0.35); }
</style>
</head>
<body>
<div class="container">
  <div class="top-row">
    <div class="badge"><span class="dot"></span> QUAVATO PLUS • WEB AKTARIM</div>
  </div>
  <h1>${cihazAdi.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")}</h1>
  <p class="subtitle">Uygulama yüklü olmasına gerek kalmadan bu cihaza doğrudan tarayıcıdan her türlü dosyayı (APK, M3U, video, altyazı vb.) gönderebilirsiniz.</p>
  <div class="folder-box">
    <span>📁 Kayıt Klasörü</span>
    <span>İndirilenler/QuavaToPlus</span>
  </div>

  <input type="file" id="fileInput" multiple style="display:none">
  <div class="drop-zone" id="dropZone" onclick="document.getElementById('fileInput').click()">
    <div class="drop-icon">📤</div>
    <div class="drop-title">Dosya Seçmek İçin Dokunun veya Sürükleyin</div>
    <div class="drop-sub">Tüm dosya türleri desteklenir • Boyut sınırı yoktur</div>
  </div>

  <div class="summary-row" id="summaryRow">
    <span id="summaryText">0 dosya</span>
    <button type="button" class="clear-btn" onclick="listeyiTemizle()">Temizle</button>
  </div>
  <div class="file-list" id="fileList"></div>

  <label for="pinInput">ONAY PIN KODU (İSTEĞE BAĞLI)</label>
  <input type="tel" id="pinInput" maxlength="4" placeholder="Boşsa TV ekranında sorulur">

  <button class="send-btn" id="sendBtn" disabled onclick="dosyalariGonder()">Cihaza Gönder</button>

  <div class="progress-wrap" id="progressWrap">
    <div class="progress-top">
      <span id="progressText">Hazırlanıyor…</span>
      <span id="progressPct">%0</span>
    </div>
    <div class="bar-bg"><div class="bar-fill" id="barFill"></div></div>
  </div>

  <div class="status" id="statusBox"></div>
</div>

<script>
const fileInput = document.getElementById('fileInput');
const dropZone = document.getElementById('dropZone');
const fileList = document.getElementById('fileList');
const summaryRow = document.getElementById('summaryRow');
const summaryText = document.getElementById('summaryText');
const sendBtn = document.getElementById('sendBtn');
const progressWrap = document.getElementById('progressWrap');
const progressText = document.getElementById('progressText');
const progressPct = document.getElementById('progressPct');
const barFill = document.getElementById('barFill');
const statusBox = document.getElementById('statusBox');
let secilenDosyalar = [];

function boyutBicimle(b) {
  if (b >= 1073741824) return (b / 1073741824).toFixed(2) + ' GB';
  if (b >= 1048576) return (b / 1048576).toFixed(1) + ' MB';
  if (b >= 1024) return (b / 1024).toFixed(1) + ' KB';
  return b + ' B';
}

function uzantiBul(ad) {
  const i = ad.lastIndexOf('.');
  return i > 0 ? ad.substring(i + 1).slice(0, 5) : 'DOSYA';
}

function listeyiTemizle() {
  secilenDosyalar = [];
  fileInput.value = '';
  fileList.innerHTML = '';
  summaryRow.style.display = 'none';
  sendBtn.disabled = true;
}

function listeyiGuncelle(files) {
  secilenDosyalar = Array.from(files || []);
  fileList.innerHTML = '';
  let toplamBoyut = 0;
  secilenDosyalar.forEach(f => {
    toplamBoyut += f.size;
    const div = document.createElement('div');
    div.className = 'file-item';
    const ext = document.createElement('span');
    ext.className = 'ext-badge';
    ext.textContent = uzantiBul(f.name);
    const adSpan = document.createElement('span');
    adSpan.className = 'file-name';
    adSpan.textContent = f.name;
    const boySpan = document.createElement('span');
    boySpan.className = 'file-size';
    boySpan.textContent = boyutBicimle(f.size);
    div.appendChild(ext);
    div.appendChild(adSpan);
    div.appendChild(boySpan);
    fileList.appendChild(div);
  });
  if (secilenDosyalar.length > 0) {
    summaryRow.style.display = 'flex';
    summaryText.textContent = secilenDosyalar.length + ' dosya seçildi • Toplam ' + boyutBicimle(toplamBoyut);
  } else {
    summaryRow.style.display = 'none';
  }
  sendBtn.disabled = secilenDosyalar.length === 0;
  statusBox.className = 'status';
}

fileInput.addEventListener('change', e => listeyiGuncelle(e.target.files));
dropZone.addEventListener('dragover', e => { e.preventDefault(); dropZone.classList.add('dragover'); });
dropZone.addEventListener('dragleave', () => dropZone.classList.remove('dragover'));
dropZone.addEventListener('drop', e => {
  e.preventDefault();
  dropZone.classList.remove('dragover');
  if (e.dataTransfer.files.length) listeyiGuncelle(e.dataTransfer.files);
});

function tekDosyaYukle(file, token) {
  return new Promise((resolve, reject) => {
    const xhr = new XMLHttpRequest();
    const url = '/upload?name=' + encodeURIComponent(file.name) + '&size=' + file.size + '&token=' + encodeURIComponent(token);
    xhr.open('POST', url, true);
    xhr.upload.onprogress = e => {
      if (e.lengthComputable) {
        const yuzde = Math.round((e.loaded * 100) / e.total);
        progressPct.textContent = '%' + yuzde;
        barFill.style.width = yuzde + '%';
      }
    };
    xhr.onload = () => {
      try {
        const yanit = JSON.parse(xhr.responseText || '{}');
        if (xhr.status === 200 && yanit.durum === 'TAMAM') resolve(yanit);
        else reject(yanit.mesaj || 'Dosya kaydedilemedi.');
      } catch (err) {
        reject('Sunucu yanıtı okunamadı.');
      }
    };
    xhr.onerror = () => reject('Ağ bağlantısı kesildi.');
    xhr.send(file);
  });
}

async function dosyalariGonder() {
  if (!secilenDosyalar.length) return;
  const pin = document.getElementById('pinInput').value.trim();
  sendBtn.disabled = true;
  statusBox.className = 'status';
  progressWrap.style.display = 'block';

  try {
    for (let i = 0; i < secilenDosyalar.length; i++) {
      const file = secilenDosyalar[i];
      progressPct.textContent = '%0';
      barFill.style.width = '0%';
      progressText.textContent = pin ? ('Doğrulanıyor: ' + file.name) : ('⏳ TV/Cihaz ekranında onay bekleniyor: ' + file.name);

      const kontrolRes = await fetch('/check?name=' + encodeURIComponent(file.name) + '&size=' + file.size + '&pin=' + encodeURIComponent(pin), {
        method: 'POST'
      });
      const kontrol = await kontrolRes.json();
      if (kontrol.durum !== 'HAZIR' || !kontrol.token) {
        throw (kontrol.mesaj || 'Gönderim onaylanmadı.');
      }

      progressText.textContent = 'Gönderiliyor (' + (i + 1) + '/' + secilenDosyalar.length + '): ' + file.name;
      await tekDosyaYukle(file, kontrol.token);
    }
    progressText.textContent = 'Tamamlandı';
    progressPct.textContent = '%100';
    barFill.style.width = '100%';
    statusBox.textContent = '✅ ' + secilenDosyalar.length + ' dosya başarıyla İndirilenler/QuavaToPlus klasörüne gönderildi!';
    statusBox.className = 'status ok';
    listeyiTemizle();
  } catch (hata) {
    statusBox.textContent = '❌ ' + hata;
    statusBox.className = 'status err';
    sendBtn.disabled = secilenDosyalar.length === 0;
  }
}
</script>
</body>
</html>
        """.trimIndent()
    }

    /** Yol ve sorgu metnindeki sorgu parametrelerini anahtar/değer çifti olarak çözer. */
    fun sorguParametreleriniCoz(yolVeSorgu: String): Map<String, String> {
        // Only the first '?' splits, so a later '?' stays in the query, and "/check?name=a?b"
        // gives "name=a?b". With no '?' at all, the "" default applies, and the method ends with
        // an empty map at the next check.
        val ham = yolVeSorgu.substringAfter('?', "")
        // isBlank is also true for whitespace-only text, so "/check?   " returns an empty map
        // instead of one blank key.
        if (ham.isBlank()) return emptyMap()
        // mutableMapOf gives a LinkedHashMap, so entries keep the order in which each key first
        // appeared in the query.
        val sonuc = mutableMapOf<String, String>()
        // Splitting on every '&' happens before decoding. So an encoded %26 inside a value
        // survives the split and becomes '&' only below: "name=a%26b" gives name -> "a&b". Empty
        // pieces, as in "a=1&&b=2", are skipped.
        ham.split('&').forEach { parca ->
            if (parca.isBlank()) return@forEach
            // When a piece has no '=', substringBefore and substringAfter both return the whole
            // piece. So a bare "flag" gives the key "flag" with the value "flag", not an empty
            // value.
            val esitIndex = parca.substringBefore('=')
            // Only the first '=' separates, so "pin=1=2" gives the key "pin" with the value "1=2".
            val deger = parca.substringAfter('=')
            // Çözülemeyen değerler ham haliyle kullanılır
            val anahtar = runCatching { URLDecoder.decode(esitIndex, "UTF-8") }.getOrElse { esitIndex }
            // URLDecoder also turns a literal '+' into a space. The page's encodeURIComponent
            // writes a space as %20 and '+' as %2B, so a file name such as "a+b c.txt" comes back
            // unchanged. A truncated escape such as "%E2" at the end of a value throws, and
            // runCatching catches it so the undecoded text is stored instead.
            val cozumlenmisDeger =
                runCatching { URLDecoder.decode(deger, "UTF-8") }.getOrElse { deger }
            // A repeated key overwrites the earlier value but keeps its original position, so
            // "a=1&a=2&b=3" ends as a -> "2", b -> "3".
            sonuc[anahtar] = cozumlenmisDeger
        }
        // The map can be empty but never null. A caller asking for name, size, pin or token gets
        // null from get for any parameter the request did not carry.
        return sonuc
    }
}
