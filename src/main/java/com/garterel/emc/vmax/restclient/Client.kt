package com.garterel.emc.vmax.restclient

import mu.KotlinLogging
import com.garterel.emc.vmax.Tester
import com.garterel.emc.vmax.TypedConnectionInfo
import com.garterel.emc.vmax.exceptions.InvalidMetricRequestException
import com.garterel.excavator.UnexpectedTypeException
import com.garterel.excavator.UnsupportedTypeException
import com.garterel.excavator.JSON_TYPES
import com.garterel.excavator.digElement
import com.garterel.exuno.common.ExUnoException
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.extensions.authentication
import com.github.kittinunf.fuel.httpDelete
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.garterel.kotluno.Timer
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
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
 * Top-level, so it is shared by this file and named from the enclosing file.
 */
private val logger = KotlinLogging.logger {}

/**
 * Client for retrieving data from VMAX
 */
class Client(private val connectionInfo: TypedConnectionInfo) : IClient {

    companion object {
        val LINE_SEPARATOR = System.getProperty("line.separator")
    }

    private var uniquenessCounter = 0 // Numbers the requests in the timer messages

    /**
     * Endpoint URL target
     */
    private val target: String = "https://${connectionInfo.host}:${connectionInfo.port}/univmax/restapi"

    private val GET: String
    private val POST: String
    private val DELETE: String
    private lateinit var sslProtocol: String

    init {
        GET = "GET"
        POST = "POST"
        DELETE = "DELETE"
        // These headers go on the process-wide FuelManager instance, so they apply to every Fuel
        // request, not just this client's.
        FuelManager.instance.baseHeaders = mapOf("Accept" to "application/json",
                                                 "Content-Type" to "application/json",
                                                 "Cache-Control" to "max-age=600")
        // Runs a live GET during construction, so creating a Client needs a reachable host and
        // valid credentials, and throws if none of the protocols succeed.
        getSSLProtocol()
    }

    // Attempt detection of enabled protocols; fails if none of them work
    private fun getSSLProtocol() {
        logger.debug("Attempting to detect a successful SSL protocol to use.")

        val sslSocket = SSLContext.getDefault().socketFactory.createSocket() as SSLSocket

        // Organize protocols in preference order (so we try TLS first)
        val sslProtocols = mutableListOf<String>() // SSLv2 and SSLv3
        val tlsProtocols = mutableListOf<String>() // TLS1.0, TLS1.1, TLS1.2
        val otherProtocols = mutableListOf<String>() // Other, unexpected protocols
        val orderedProtocols = mutableListOf<String>()

        sslSocket.enabledProtocols.forEach {
            when {
                it.startsWith("SSL") -> sslProtocols.add(it)
                it.startsWith("TLS") -> tlsProtocols.add(it)
                else -> otherProtocols.add(it)
            }
        }

        // Ensure TLS1.2 is an option, even if the JVM defaults are not up to date
        if (!tlsProtocols.contains("TLSv1.2")) {
            val protocol = "TLSv1.2"
            // Added only if the JVM supports it; otherwise the list keeps just the enabled
            // protocols.
            if (sslSocket.supportedProtocols.contains(protocol)) {
                logger.warn("$protocol is not enabled on this system.  We are still going to attempt to connect with it.")
                tlsProtocols.add(protocol)
            }
        }

        // At this point we want the most recent, supported protocol we can use
        // So we will sort everything in reverse order.
        // This will ensure we use the newest TLS protocol first,
        //     and if that doesn't work we will try something older (TLS 1.1 or TLS 1.0)
        //     and if that doesn't work we will try other unexpected protocols
        //     and if that doesn't work we will try SSL protocols
        sslProtocols.sortDescending()
        // The sort is lexical, so "TLSv1.3", "TLSv1.2", "TLSv1.1", "TLSv1" come out newest first,
        // and the shorter "TLSv1" sorts last.
        tlsProtocols.sortDescending()
        otherProtocols.sortDescending()

        orderedProtocols.addAll(tlsProtocols)
        orderedProtocols.addAll(otherProtocols)
        orderedProtocols.addAll(sslProtocols)

        // Some cipher trouble-shooting.
        logger.debug { "Enabled cipher suites:   ${sslSocket.enabledCipherSuites.joinToString(",")}" }
        logger.debug { "Supported cipher suites: ${sslSocket.supportedCipherSuites.joinToString(",")}" }

        if (connectionInfo.enableAllCiphers) {
            logger.debug("Enabling ALL cipher suites.")
            sslSocket.enabledCipherSuites = sslSocket.supportedCipherSuites
        }
        sslSocket.close()

        logger.debug {
            "Attempting to detect a successful SSL protocol to use in the following order: [${orderedProtocols.joinToString(
                    ", ")}]"
        }

        // Now we have ordered protocols and can try them in the desired order
        orderedProtocols.forEach { protocol ->
            this.sslProtocol = protocol

            connectionInfo.sslTrustStorePath.let {
                // A null or empty trust store path falls back to a context initialised with the
                // platform's default trust managers.
                FuelManager.instance.socketFactory = if (!it.isNullOrEmpty()) {
                    getSSLSocketFactoryWithTrustStore(it)
                } else {
                    trustAllSSLCertificates()
                }
            }
            // Delegates to the JVM's default hostname verifier, so hostname checks match the
            // platform default.
            FuelManager.instance.hostnameVerifier = verifyAllHostnames()

            try {
                // Some call that we know will be still fail on bad auth, but good SSL/TLS connection
                get(Tester.AUTHORIZATION_GET_ENDPOINT)
                logger.debug { "Successfully made GET request using SSL protocol [${protocol}]." }
                // Returning on the first success leaves sslProtocol and the FuelManager socket
                // factory set to that protocol, and every later request reuses them.
                return@getSSLProtocol
            } catch (ue: ExUnoException) {
                // This signals required change is at the connection validation level (e.g. auth, or SSL handshake error that will not change with protocol)
                throw ue
            } catch (e: Exception) {
                logger.debug(e) { "Failed to succeed with GET request using SSL protocol [${protocol}]." }
                // Probably an unsupported protocol, so move on to the next one
            }
        }

        throw ExUnoException("Unable to successfully find an enabled SSL protocol to use.  We attempted to use the following: [${orderedProtocols.joinToString(
                ", ")}]")

    }

    /**
     *
     * Retrieves JSON response from VMAX based on endpoint URL
     * @param[endpoint] URL of target Unisphere environment
     * @return [String] JSON response
     *
     */
    override fun get(endpoint: String): String {
        // An empty endpoint returns "{}" without any network call.
        if (endpoint.isEmpty()) {
            return "{}"
        }
        return httpRequest(GET, "$target/$endpoint")
    }

    /**
     *
     * Sends a POST request to VMAX based on endpoint URL and requestBody
     * @param[endpoint] URL of target Unisphere environment
     * @param[requestBody] The body of the request, if required. May be empty
     * @return [String] JSON response
     *
     */
    override fun post(endpoint: String, requestBody: String): String {
        if (endpoint.isEmpty()) {
            return "{}"
        }
        return httpRequest(POST, "$target/$endpoint", requestBody)
    }

    /**
     *
     * Sends a DELETE request to VMAX based on the endpoint URL
     * @param endpoint URL of target Unisphere environment
     *
     */
    override fun delete(endpoint: String) {
        // There is no empty-endpoint check here, so an empty endpoint sends DELETE to "$target/".
        httpRequest(DELETE, "$target/$endpoint")
    }

    private class verifyAllHostnames : HostnameVerifier {
        override fun verify(hostname: String, session: SSLSession): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }

    // Log Headers, Request and Response information that was made
    private fun logRequest(requestInfo: Triple<Request, Response, Result<String, FuelError>>) {
        logger.debug {
            // Tokens of the form "password=…" or "password …" are removed from the response body
            // and result, and newlines are flattened so each part logs on one line.
            val body = if (requestInfo.second.data.isNotEmpty()) String(
                requestInfo.second.data,
                Charsets.UTF_8
            ).replace("""password=\S+ ?""".toRegex(), "")
                .replace("""password \S+ ?""".toRegex(), "")
                .replace("\n", " ")
            else "(empty)"
            val result = requestInfo.third.toString().replace("""password=\S+ ?""".toRegex(), "")
                .replace("""password \S+ ?""".toRegex(), "")
                .replace("\n", " ")
            val line = "------------------------"
            listOf(
                line,
                "REQUEST:",
                "${requestInfo.first.method} (${requestInfo.first.url})",
                "Body: ${String(requestInfo.first.body.toByteArray(), Charsets.UTF_8)}",
                "Headers: ${requestInfo.first.headers.filterNot { it.key.equals("Authorization", ignoreCase = true) }}",
                line,
                "RESPONSE:",
                "Response : ${requestInfo.second.responseMessage}",
                "Length   : ${requestInfo.second.contentLength}",
                "Headers  : (${requestInfo.second.headers.size})",
                requestInfo.second.headers.map { "  ${it.key} : ${it.value}" }
                    .joinToString(LINE_SEPARATOR),
                "Body     : $body",
                line,
                "RESULT:",
                result,
                line
            ).joinToString(LINE_SEPARATOR)
        }
    }

    /**
     * A failed result maps to "{}", so callers see an empty JSON object rather than an error.
     */
    private fun checkResult(result: Result<String, FuelError>): String {
        return if (result is Result.Success<*>) {
            result.get()
        } else {
            "{}"
        }
    }

    // SSL socket factory for the selected protocol, validating certificates with the platform's default trust store
    private fun trustAllSSLCertificates(): SSLSocketFactory {
        val ssl: SSLContext = SSLContext.getInstance(sslProtocol)
        ssl.init(null, null, null)
        return ssl.socketFactory

    }

    /**
     *
     * Creates JSON format of parameters of a query
     * @param[paramsList] User provided parameters
     * @return [String] JSON format of parameters in request body
     *
     */
    override fun createRequestBody(paramsList: Map<String, Any>): String {
        logger.trace("ENTER: mapToJsonFormat( params )")
        // Output for {"a":"x","n":3,"l":["p","q"]} is {"a":"x","n":3,"l":["p","q"]}. An empty map
        // gives "{}".
        var paramsString = "{"
        paramsList.entries.forEach { (key, v) ->
            val value: String
            when (v) {
                is String -> {
                    value = "\"" + v + "\""
                }

                is ArrayList<*> -> {
                    var list = "["
                    // Every ArrayList element is quoted, so a list of numbers becomes a list of
                    // strings; an empty list gives "[]".
                    v.forEach { el ->
                        list += "\"" + el + "\","
                    }
                    value = list.removeSuffix(",") + "]"
                }
                else -> {
                    // Other values, such as numbers and booleans, are written unquoted through
                    // toString().
                    value = v.toString()
                }
            }

            paramsString += "\"" + key + "\":" + value + ','
        }
        // For example, "{\"a\":1," becomes "{\"a\":1}". With no entries "{" becomes "{}".
        paramsString = paramsString.removeSuffix(",") + "}" // Removing extra comma

        logger.trace("EXIT: mapToJsonFormat( params )")
        return paramsString
    }

    private fun getSSLSocketFactoryWithTrustStore(trustStorePath: String): SSLSocketFactory {
        val errorMessage = "SSL Trust Store [${trustStorePath}] has an issue. Please verify that the trust store is valid."
        try {
            val keyFormat = "JKS"
            val algorithm = "SunX509"

            val trustStore = KeyStore.getInstance(keyFormat)
            // With a null password the store loads without its integrity check.
            val trustStorePassword: CharArray? = null
            FileInputStream(trustStorePath).use { trustStoreFileInputStream ->
                trustStore.load(trustStoreFileInputStream, trustStorePassword)
            }

            // Set up the trust manager factory
            val tmf: TrustManagerFactory = TrustManagerFactory.getInstance(algorithm)
            tmf.init(trustStore)

            // Set up the SSL context
            val sslContext: SSLContext = SSLContext.getInstance(sslProtocol)
            sslContext.init(null, tmf.trustManagers, null)

            return sslContext.socketFactory
        } catch (e: NoSuchAlgorithmException) {
            throw ExUnoException(errorMessage, e)
        } catch (e: KeyStoreException) {
            throw ExUnoException(errorMessage, e)
        } catch (e: CertificateException) {
            throw ExUnoException(errorMessage, e)
        } catch (e: FileNotFoundException) {
            throw ExUnoException("SSL Trust Store [${trustStorePath}] not found.", e)
        } catch (e: IOException) {
            throw ExUnoException("SSL Trust Store [${trustStorePath}] could not be read.", e)
        } catch (e: KeyManagementException) {
            throw ExUnoException(errorMessage, e)
        }

    }

    // Make HTTP or HTTPS request to a given endpoint based on operation (GET, POST, DELETE)
    // Also handles auth retries
    private fun httpRequest(operation: String, url: String, requestBody: String = ""): String {

        var attemptCounter = 1
        val MAXIMUM_NUMBER_OF_ATTEMPTS = 5
        // Incremented once per call, so all retries of one call share the same request number in
        // the timer messages.
        uniquenessCounter++
        val requestNumber = uniquenessCounter

        // Own retry logic, so that the Timer captures every attempt.
        while (attemptCounter <= MAXIMUM_NUMBER_OF_ATTEMPTS) {

            var attemptNumberString = ""
            if (attemptCounter > 1) {
                attemptNumberString = ", attempt $attemptCounter"
            }
            val message = "Making $operation request to endpoint [$url]" +
                    " with user [${connectionInfo.username}] - Request number $requestNumber$attemptNumberString"
            // One timer entry per attempt; the finally block completes it even when the request or
            // the operation check throws.
            val id = Timer.capture(message)

            val results = try {
                when (operation) {
                    GET -> url.httpGet().authentication().basic(connectionInfo.username, connectionInfo.password)
                            .timeout(connectionInfo.requestTimeoutMillis)
                            .responseString()
                    POST -> url.httpPost().body(requestBody).authentication().basic(connectionInfo.username, connectionInfo.password)
                            .timeout(connectionInfo.requestTimeoutMillis)
                            .responseString()
                    DELETE -> url.httpDelete().authentication().basic(connectionInfo.username, connectionInfo.password)
                            .timeout(connectionInfo.requestTimeoutMillis)
                            .responseString()
                    else -> throw IllegalArgumentException("Unexpected operation, [$operation], was supplied.")
                }
            } finally {
                Timer.complete(id)
            }

            val response = results.second
            val result = results.third

            logRequest(results)

            // Only 401 is retried, at most 5 attempts in total. On the fifth 401 the code falls
            // through and checkResponseCodeAndResult throws "Username or password incorrect."
            if (response.statusCode == 401 && attemptCounter < MAXIMUM_NUMBER_OF_ATTEMPTS) {
                // We will retry a 401
                attemptCounter++
                continue
            }

            // If we get here, it is not a 401 or we have run out of attempts
            checkResponseCodeAndResult(response,result)
            // Reached only when checkResponseCodeAndResult did not throw; any non-success result
            // becomes "{}".
            return checkResult(result)
        }

        return "{}"
    }

    fun checkResponseCodeAndResult(response:Response,result: Result<String, FuelError>) {

        val body = if(response.data.isNotEmpty())String(response.data, Charsets.UTF_8) else ""

        // Pull the "message" field out of a JSON error body
        val errorMessage = if(body.startsWith("{") && body.endsWith("}") && body.contains("\"message\":\"")) {
            val json: JsonObject = Gson().fromJson(body, JsonObject::class.java)
            val path = listOf("message")
            val pathToThis = emptyList<String>()
            if (!JSON_TYPES.containsKey(String::class)) {
                throw UnsupportedTypeException(String::class.toString())
            }
            val element = json.digElement(path, pathToThis)
            val fullPath = pathToThis + path
            val primitive = try {
                element.asJsonPrimitive
            } catch (e: IllegalStateException) {
                throw UnexpectedTypeException(element,
                        JSON_TYPES[String::class] ?: throw UnsupportedTypeException(String::class.toString()),
                        fullPath)
            }
            // A "message" that is present but not a string throws UnexpectedTypeException instead
            // of yielding an error message.
            if (!primitive.isString) {
                throw UnexpectedTypeException(element,
                        JSON_TYPES[String::class] ?: throw UnsupportedTypeException(String::class.toString()),
                        fullPath)
            }
            primitive.asString
        } else ""


        // -1 means no HTTP response was received, so the cause is read from the result's text.
        when(response.statusCode){
            -1 -> { // No response
                if(result.toString().contains("handshake_failure")){
                    throw SSLHandshakeException("Handshake Failure, check SSL/TLS version matches the version Unisphere uses.")
                } else if(result.toString().contains("No trusted certificate found")){
                    throw ExUnoException("Trust store [${connectionInfo.sslTrustStorePath}] is invalid: No trusted certificate found.")
                } else {
                    throw ExUnoException("Network is unreachable, or connection timed out. Ensure host and port are correct.")
                }

            }
            401 -> throw ExUnoException("Username or password incorrect.")
            // A 400 or 502 without the matching message does not throw here, and the caller gets
            // "{}".
            400 -> { // Bad Request
                if(errorMessage.contains("Can not construct instance")
                        ){
                    // For example, "...from String value 'FooRate': value not one of..." yields
                    // "FooRate".
                    val missingMetricName = errorMessage
                        .substringAfter("from String value '")
                        .substringBefore("': value not one of")
                    throw InvalidMetricRequestException("Invalid metric: ${missingMetricName}")
                }
            }
            502 -> {
                if(errorMessage.contains("java.lang.IllegalArgumentException: No enum constant")
                        ){
                    // For example, "...No enum constant a.b.Metric.FooRate " yields "FooRate".
                    val missingMetricName = errorMessage
                        .substringAfterLast(".")
                        .trim()
                    throw InvalidMetricRequestException("Invalid metric: ${missingMetricName}")
                }
            }
        }
    }

}
