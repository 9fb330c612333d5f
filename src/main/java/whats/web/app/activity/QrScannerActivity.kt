package whats.web.app.activity

import android.os.Bundle
import android.widget.Toast
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import whats.web.app.R
import whats.web.app.databinding.ActivityQrScannerBinding
import whats.web.app.db.History
import whats.web.app.db.HistoryViewModel
import whats.web.app.dialog.ScannerResultDialog
import whats.web.app.interfaces.ScanningResultListener

/**
 * Camera preview whose frames go to QrCodeAnalyzer; each decoded code is stored in the history
 * and shown in ScannerResultDialog. Further codes are ignored while the dialog is open.
 */
class QrScannerActivity : BaseActivity() {
    private lateinit var binding: ActivityQrScannerBinding
    private lateinit var historyViewModel: HistoryViewModel
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private var camera: Camera? = null
    private var isFlashOn = false
    private var isResultShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "Scan QR code"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        historyViewModel = ViewModelProvider(this)[HistoryViewModel::class.java]
        binding.ivFlashControl.setOnClickListener { toggleFlash() }
        startCamera()
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            try {
                val cameraProvider = cameraProviderFuture.get()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                analysis.setAnalyzer(cameraExecutor, QrCodeAnalyzer(object : ScanningResultListener {
                    override fun onScanned(result: String) {
                        runOnUiThread { showResult(result) }
                    }
                }))
                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(
                    this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, "Camera is not available", Toast.LENGTH_SHORT).show()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    fun showResult(result: String) {
        if (isResultShown) return
        isResultShown = true
        val time = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(Date())
        historyViewModel.insert(History(scannedResult = result, scannedTime = time))
        ScannerResultDialog.newInstance(result, object : ScannerResultDialog.DialogDismissListener {
            override fun onDismiss() {
                isResultShown = false
            }
        }).show(supportFragmentManager, "scanner_result")
    }

    private fun toggleFlash() {
        val currentCamera = camera
        if (currentCamera == null || !currentCamera.cameraInfo.hasFlashUnit()) {
            Toast.makeText(this, "Flash is not available", Toast.LENGTH_SHORT).show()
            return
        }
        isFlashOn = !isFlashOn
        currentCamera.cameraControl.enableTorch(isFlashOn)
        binding.ivFlashControl.setImageResource(if (isFlashOn) R.drawable.ic_flash_on else R.drawable.ic_flash_off)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }
}

/**
 * Decodes QR codes from the luminance plane of each camera frame with ZXing; a frame with no code
 * reports nothing.
 */
class QrCodeAnalyzer(private val listener: ScanningResultListener) : ImageAnalysis.Analyzer {
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
    }

    override fun analyze(image: ImageProxy) {
        try {
            val plane = image.planes[0]
            val buffer = plane.buffer
            val data = ByteArray(buffer.remaining())
            buffer.get(data)
            val source = PlanarYUVLuminanceSource(
                data, plane.rowStride, image.height, 0, 0, image.width, image.height, false
            )
            listener.onScanned(reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text)
        } catch (e: NotFoundException) {
            // no code in this frame
        } finally {
            reader.reset()
            image.close()
        }
    }
}
