package com.garterel.emc.xtremio.restclient

import com.garterel.emc.xtremio.EmcXtremioConnectionInfo
import com.garterel.emc.xtremio.EmcXtremioConstants
import com.garterel.emc.xtremio.EmcXtremioDataCollector
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.extensions.authentication
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.garterel.exuno.common.ExUnoException
import com.garterel.exuno.logging.ExUnoLogger
import com.garterel.exuno.result.ExUnoResource
import com.garterel.kotluno.Timer

import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.net.Inet6Address
import java.net.InetAddress
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Real implementation of the HTTP [com.garterel.emc.xtremio.restclient.IClient] sub-interface.
 *
 * @property host The string value of the EMC XtremIO host object.
 *
 */
class Client(val host: String,
             val protocol: String,
             val port: String,
             val username: String,
             val password: String,
             val timeoutInSeconds: Int,
             private val sslKeyStorePath: String): IClient {

    private lateinit var sslProtocol: String // SSL protocol currently being tried.
    private var callCounter: Int = 1
    private val endpointCache: MutableMap<String, JsonObject> = mutableMapOf()
    private val resourceCache: MutableMap<String, MutableMap<String, JsonObject>> = mutableMapOf()
    private val LINE_SEPARATOR = System.getProperty("line.separator")

    /**
     * This init block must stay below the property initializers. setupSSL() calls get(), which
     * writes to endpointCache, and that map is only assigned once the declarations above have run.
     * The constructor makes a network call for HTTPS and throws ExUnoException if no protocol
     * succeeds.
     */
    init {
        // The comparison ignores case, so "https" also enables SSL setup.
        if (protocol.equals("HTTPS", true)) {
            this.setupSSL()
        }
    }

    companion object Builder {

        /**
         * Static method used to create new instances of the client.
         *
         * @return A configured client based on the provided connection info.
         */
        fun getClient(): IClient {
            val connectionParams = EmcXtremioConnectionInfo.getClientParamsHash()

            // A missing key throws NullPointerException, and a non-numeric timeout throws
            // NumberFormatException.
            return Client(host = connectionParams["host"]!! as String,
                          protocol = connectionParams[EmcXtremioConstants.PROTOCOL]!! as String,
                          port = connectionParams["port"]!! as String,
                          username = connectionParams["username"]!! as String,
                          password = connectionParams["password"]!! as String,
                          timeoutInSeconds = (connectionParams[EmcXtremioConstants.TIMEOUT_IN_SECONDS]!! as String).toInt(),
                          sslKeyStorePath = connectionParams.getOrDefault(EmcXtremioConstants.SSL_KEY_STORE_PATH, "") as String)
        }
    }

    /**
     * Function that implements the basic REST GET for an endpoint
     *
     * @param[endpoint] is the url path added to the hosturl
     */
    override fun get(endpoint: String): String {
        // An empty endpoint returns "{}" without a request and without touching the cache.
        if (endpoint.isEmpty()) {
            return JsonObject().toString()
        }
        val jsonObj = this.httpRequest(endpoint, "GET")
        // Only the latest response per endpoint is kept. A failed request caches an empty object.
        endpointCache[endpoint] = jsonObj

        return jsonObj.toString()
    }

    override fun addResponseToCache(resource: ExUnoResource, endpoint: String, response: JsonObject) {
        // The inner map is created on first use; a repeat endpoint for the same resource
        // overwrites the earlier response.
        if (!resourceCache.containsKey(resource.uniqueId)) {
            resourceCache[resource.uniqueId] = mutableMapOf()
        }

        resourceCache[resource.uniqueId]!![endpoint] = response
    }

    override fun getCachedResponse(resource: ExUnoResource, endpoint: String): JsonObject {
        if (!resourceCache.containsKey(resource.uniqueId)) {
            return JsonObject()
        }

        // A missing resource and a missing endpoint both yield an empty JsonObject, never null.
        return resourceCache[resource.uniqueId]!![endpoint] ?: JsonObject()
    }

    override fun getCachedResponse(endpoint: String): JsonObject {
        return endpointCache[endpoint] ?: JsonObject()
    }

    /**
     * Function that attempts to establish a secure connection if the user chooses HTTPS protocol.
     *
     * This function makes a call to the server to check SSL connection.
     */
    private fun setupSSL() {
        ExUnoLogger.debug("Attempting to detect a successful SSL protocol to use.")

        val orderedProtocols = mutableListOf<String>()
        val sslProtocols = mutableListOf<String>()
        val tlsProtocols = mutableListOf<String>()
        val otherProtocols = mutableListOf<String>()

        val context = SSLContext.getDefault()
        // This socket is never connected; it is only used to read the enabled and supported
        // protocol lists.
        val socket = context.socketFactory.createSocket() as SSLSocket

        // Add all protocols that are enabled on the current platform.
        val enabledProtocols = socket.enabledProtocols
        enabledProtocols.forEach {
            if (it.startsWith("SSL")) {
                sslProtocols.add(it)
            } else if (it.startsWith("TLS")) {
                tlsProtocols.add(it)
            } else {
                otherProtocols.add(it)
            }
        }

        // Add specific protocols even if not enabled on the current platform.
        val explicitProtocols = listOf("TLSv1.2")
        // TLSv1.2 is added only when the platform supports it but has not enabled it. A protocol
        // that is not even supported is never added.
        explicitProtocols.forEach {
            if (!tlsProtocols.contains(it)) {
                val supportedProtocols = socket.supportedProtocols
                if (supportedProtocols.contains(it)) {
                    ExUnoLogger.warn(it + " is not enabled on this system.  We are still going to attempt to connect with it.")
                    tlsProtocols.add(it)
                }
            }
        }

        socket.close()

        // Prioritize each list of protocols.
        // We will attempt to connect with each protocol in the following order:
        // 1. TLS protocols, in descending order
        // 2. Anything else
        // 3. SSL protocols as a last resort
        // If none of them work, an Exception is thrown.
        sslProtocols.sortDescending()
        // The sort is lexicographic, giving TLSv1.3, TLSv1.2, TLSv1.1, TLSv1, since "TLSv1" sorts
        // before its own extensions.
        tlsProtocols.sortDescending()
        otherProtocols.sortDescending()

        orderedProtocols.addAll(tlsProtocols)
        orderedProtocols.addAll(otherProtocols)
        orderedProtocols.addAll(sslProtocols)

        ExUnoLogger.debug("Attempting to detect a successful SSL protocol to use in the following order: [${orderedProtocols.joinToString(", ")}]")

        for (protocol in orderedProtocols) {
            // Must be assigned before the socket factory is built, because both factory builders
            // read sslProtocol.
            this.sslProtocol = protocol

            // Sets the Socket Factory of the instance to one that can be created with a key-store or the platform's default trust store.
            FuelManager.instance.socketFactory = if (sslKeyStorePath.isEmpty()) { getDefaultSSLSocketFactory() } else { getSSLSocketFactoryWithKeyStore(sslKeyStorePath) }
            FuelManager.instance.hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

            try {
                // The probe goes through httpRequest, so each protocol gets up to two attempts. An
                // ExUnoException (bad key store, 401, unreachable host) ends the whole search. A
                // handshake failure surfaces as SSLHandshakeException, so the loop moves on to the
                // next protocol.
                this.get(EmcXtremioConstants.TEST_ENDPOINT)
                ExUnoLogger.debug("Successfully made GET request using SSL protocol [$protocol].")
                return
            } catch (execution: ExUnoException) {
                throw execution
            } catch (e: Exception) {
                ExUnoLogger.debug("Failed to succeed with GET request using SSL protocol [$protocol].", e)
            }
        }

        // Reached when every protocol failed with a non-ExUnoException, or when no protocols were
        // found at all.
        throw ExUnoException("Unable to successfully find an enabled SSL protocol to use.  We attempted to use the following: [${orderedProtocols.joinToString(", ")}]")
    }

    /**
     * Builds a socket factory for the current SSL protocol.
     *
     * Certificates are validated against the platform's default trust store.
     */
    private fun getDefaultSSLSocketFactory(): SSLSocketFactory {
        val sslContext = SSLContext.getInstance(sslProtocol)
        // Null arguments select the default key managers, the default trust managers and the
        // default secure random.
        sslContext.init(null, null, null)
        return sslContext.socketFactory
    }

    /**
     * Secures Socket Layer based on a userprovided key-store.
     *
     * @param keyStorePath The path to the JKS key-store.
     * @return An initialized SSLSocketFactory based on the provided key-store.
     */
    private fun getSSLSocketFactoryWithKeyStore(keyStorePath: String): SSLSocketFactory {
        val defaultErrorMessage = "SSL Key Store [$keyStorePath] has an issue. Please verify that the Key Store is valid."

        val sslContext = try {
            val keyStore = KeyStore.getInstance("JKS")
            // A null password loads the key store without an integrity check.
            FileInputStream(keyStorePath).use { keyStore.load(it, null) }

            val trustManagerFactory = TrustManagerFactory.getInstance("SunX509")
            trustManagerFactory.init(keyStore)

            SSLContext.getInstance(sslProtocol).apply { init(null, trustManagerFactory.trustManagers, null) }
        } catch (exception: NoSuchAlgorithmException) {
            throw ExUnoException(defaultErrorMessage, exception)
        } catch (exception: KeyStoreException) {
            throw ExUnoException(defaultErrorMessage, exception)
        } catch (exception: CertificateException) {
            throw ExUnoException(defaultErrorMessage, exception)
        } catch (exception: FileNotFoundException) {
            throw ExUnoException("SSL Key Store [$keyStorePath] was not found.", exception)
        } catch (exception: IOException) {
            throw ExUnoException("SSL Key Store [$keyStorePath] could not be read.", exception)
        } catch (exception: KeyManagementException) {
            throw ExUnoException(defaultErrorMessage, exception)
        }

        return sslContext.socketFactory
    }

    /**
     * Constructs parameters in order to call [com.github.kittinunf.fuel] and make a httpRequest
     *
     */
    private fun httpRequest(endpoint: String, operation: String = "GET"): JsonObject {
        var attemptCounter = 1
        // Post-increment numbers requests from 1. Both attempts of one call share the same number
        // in the log.
        val uniquenessCounter = callCounter++
        val maximumNumberOfAttempts = 2

        val inetAddress = try {
            InetAddress.getByName(this@Client.host)
        } catch (exception: Exception) {
            // On a failed lookup, inetAddress is not an Inet6Address, so the host is used
            // unbracketed below.
            ExUnoLogger.error("Cannot parse host address(${this@Client.host}) to InetAddress Type. ${exception.stackTrace}")
        }

        val url = if (inetAddress is Inet6Address) {
            "${this@Client.protocol}://[${this@Client.host}]:${this@Client.port}/api/json/v2/$endpoint"
        } else {
            "${this@Client.protocol}://${this@Client.host}:${this@Client.port}/api/json/v2/$endpoint"
        }

        loop@ while (attemptCounter <= maximumNumberOfAttempts) {
            val attemptNumberString = if (attemptCounter > 1) ", attempt $attemptCounter" else ""
            val message = "Making $operation request to endpoint [$url]" +
                          " with user [${this@Client.username}] - Request number $uniquenessCounter" + attemptNumberString
            try {
                val requestStart = Timer.capture(message)

                when (operation) {
                    "GET" -> {
                        val (request, response, result) = url.httpGet()
                                .authentication().basic(this@Client.username, this@Client.password)
                                .timeout(this@Client.timeoutInSeconds * 1000)
                                .responseString()
                        Timer.complete(requestStart)
                        logRequest(request, response, result)

                        // A failed attempt is retried until the last attempt is reached.
                        if (result is Result.Failure && attemptCounter < maximumNumberOfAttempts) {
                            EmcXtremioDataCollector.SUPPORT_DEFINITION.logFailure(endpoint)
                            attemptCounter++
                            continue@loop
                        }

                        // This runs only for a success or the last failed attempt. Status -1 or
                        // 401 throws here; any other failure falls through and returns an empty
                        // JsonObject.
                        checkResponseCodeAndResult(response, result)

                        return when (result) {
                            is Result.Success -> {
                                EmcXtremioDataCollector.SUPPORT_DEFINITION.logSuccess(endpoint)
                                Gson().fromJson(result.value, JsonObject::class.java)
                            }
                            is Result.Failure -> {
                                EmcXtremioDataCollector.SUPPORT_DEFINITION.logFailure(endpoint)
                                JsonObject()
                            }
                        }
                    }

                    else -> {
                        throw IllegalArgumentException("Unexpected operation, [$operation], was supplied.")
                    }
                }
            } catch (exception: Exception) {
                // An ExUnoException thrown by checkResponseCodeAndResult for status -1 has "timed
                // out" in its message, so it is counted as a timeout, not a failure. Exceptions
                // are never retried; they are recorded and rethrown.
                if (exception.message?.contains("timed out") == true) {
                    EmcXtremioDataCollector.SUPPORT_DEFINITION.logTimeout(endpoint)
                } else {
                    EmcXtremioDataCollector.SUPPORT_DEFINITION.logFailure(endpoint)
                }
                throw exception
            }
        }

        return JsonObject()
    }

    /**
     * Prepare information for logging object compatibility. Log the request and any received response.
     *
     * @param request The request for the logged response, which is helpful for troubleshooting.
     * @param response The received response, which is helpful for troubleshooting.
     * @param result The parsed response, either a failure or a success.
     */
    private fun logRequest(request: Request, response: Response, result: Result<String, FuelError>) {
        val responseHeaders = mutableListOf<String>()
        for (header in response.headers) {
            responseHeaders.add("  ${header.key} : ${header.value}")
        }

        val output = mutableListOf<String>(
            "------------------------",
            "REQUEST:",
            "${request.method} (${request.url})",
            "Body: ${String(request.body.toByteArray())}",
            "Headers: ${request.headers.filter { !it.key.equals("Authorization", true) }}",
            "------------------------",
            "RESPONSE:",
            "Response : ${response.responseMessage}",
            "Length   : ${response.contentLength}",
            "Headers  : (${response.headers.size})",
            responseHeaders.joinToString(LINE_SEPARATOR),
            "Body     : ${if (response.data.isNotEmpty()) String(response.data).replace("\n", " ") else "(empty)"}",
            "------------------------",
            "RESULT:",
            result.toString().replace("\n", " "),
            "------------------------"
        )

        ExUnoLogger.debug(output.joinToString(LINE_SEPARATOR))
    }

    /**
     * Checks status codes and throws an exception for known failures
     *
     * @param response Response from the request containing status
     * @param result Result string containing data
     */
    fun checkResponseCodeAndResult(response: Response, result: Result<String, FuelError>) {
        when (response.statusCode) {
            -1 -> {   // network is unreachable and socket timeout
                when {
                    // This throws SSLHandshakeException rather than ExUnoException so that
                    // setupSSL tries the next protocol.
                    result.toString().contains("handshake_failure") -> throw SSLHandshakeException("Handshake Failure, check SSL/TLS version matches the version that the host target [${this@Client.host}] uses.")
                    // The path is read from connection info, not from the sslKeyStorePath field.
                    result.toString().contains("No trusted certificate found") -> throw ExUnoException("Key Store [${EmcXtremioConnectionInfo.getValue(
                        EmcXtremioConstants.SSL_KEY_STORE_PATH)}] is invalid: No trusted certificate found.")
                    else -> throw ExUnoException("Network is unreachable, or connection timed out. Ensure host and port are correct, and that SSL is configured correctly.")
                }
            }
            401 -> throw ExUnoException("Username or password incorrect.")
        }
    }
}
