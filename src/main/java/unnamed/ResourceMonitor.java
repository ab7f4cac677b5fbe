/*
 * Gathers device, CPU, memory and battery readings for the current process and turns them into
 * small integer levels through levelOf; getScores combines those levels into an overall score and
 * a page score. It works as a process-wide singleton, and init must run first: until a context is
 * set, every getter returns a fresh default object. Hardware data for the device and the CPU is
 * computed once and cached in volatile fields, while usage, battery and memory are re-read on
 * calls. init also creates the process sampler and registers a lifecycle listener.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Process;

public class ResourceMonitor {

	public class CpuInfo {
		/**
		 * 设备核心数量
		 */
		public int coreCount = 0;
		/**
		 * 设备CPU最高频率
		 */
		public float maxFrequency = 0.0f;

		/**
		 * 当前使用率（%）
		 */
		public float usageRate = -1f;

		/**
		 * 电池当前电量，百分比
		 */
		public float batteryLevel = -1f;

		/**
		 * 设备频率级别
		 */
		public int frequencyLevel = -1;

		/**
		 * CPU性能评分
		 */
		public int cpuScore = -1;

		/**
		 * 电池电量评分，值越大电量越多
		 */
		public int batteryScore = -1;
	}

	public class DeviceInfo {

		/**
		 * 像素密度 dpi
		 */
		public float density = 0.0f;
		/**
		 * 屏幕宽度，单位px
		 */
		public int widthPx = 0;
		/**
		 * 屏幕高度，单位px
		 */
		public int heightPx = 0;

		/**
		 * Android设备型号
		 */
		public String model = "0";

		/**
		 * Android设备性能级别
		 */
		public int deviceScore = -1;
	}

	public class MemoryInfo {
		/**
		 * system total ram
		 */
		public long totalMemory;

		/**
		 * system available ram
		 */
		public long availableMemory;

		/**
		 * system total memory
		 */
		public long systemTotal;

		/**
		 * system available memory
		 */
		public long systemAvailable;

		/**
		 * java heap Total
		 */
		public long heapTotal;

		/**
		 * java heap available
		 */
		public long heapAvailable;

		/**
		 * process memory（PSS）
		 */
		public long processPss;

		/**
		 * process memory（PSS): private
		 */
		public long processPrivate;

		/**
		 * process memory（PSS): shared
		 */
		public long processShared;

		/**
		 * 设备内存评分
		 */
		public int memoryScore = -1;

		/**
		 * 系统内存评分, 值越大内存越富裕
		 */
		public int overallMemoryScore = -1;
	}

	public class Scores {
		/**
		 * 系统总分
		 */
		public int overallScore;
		/**
		 * 页面当前评分
		 */
		public int pageScore = -1;

		public int score = -1;
	}

	public abstract static class InstanceHolder {
		public static ResourceMonitor instance = new ResourceMonitor();

		public static ResourceMonitor getInstance() {
			return instance;
		}
	}

	public static ResourceMonitor getInstance() {
		return InstanceHolder.getInstance();
	}

	public ResourceMonitor() {
	}

	
	public volatile DeviceInfo deviceInfo;

	public volatile CpuInfo cpuInfo;
	public volatile MemoryInfo memoryInfo;
	public volatile Scores scores;

	public volatile MemoryReader memoryReader;

	public Context context;
	
	public Handler handler;

	public LifecycleListener listener;
	/**
	 * for sampling process cpu info.
	 */
	public volatile ProcessSampler processSampler;


	/**
	 * @param value 采样结果
	 * @param levels 阈值，从大到小排列
	 * @return 第一个不大于value的阈值的下标，都不满足且value不小于0时返回数组长度；value为-1时返回-1
	 */
	public final int levelOf(int value, int... levels) {
		// -1 means no sample and passes through unchanged.
		if (-1 == value) {
			return -1;
		}

		int index = -1;
		// Returns the index of the first threshold the value reaches. For example, levelOf(6, 8,
		// 5) skips 8 and stops at 5, returning 1, while levelOf(3, 8, 5) reaches neither and
		// returns 2.
		for (int i = 0; i < levels.length; i++) {
			if (value < levels[i]) {
				continue;
			}

			index = i;
			break;
		}

		// A value below every threshold gets levels.length only when it is non-negative.
		if (index == -1 && value >= 0) {
			index = levels.length;
		}

		return index;
	}

	/**
	 * 获取设备CPU信息
	 * @return 始终返回示例对象
	 */
	public CpuInfo getCpuInfo() {
		// Without init there is no context, so an unfilled object is returned and nothing is
		// cached.
		if (context == null) {
			return new CpuInfo();
		}

		// Hardware analysis runs once. Later calls reuse the cached object and refresh only the
		// sampled fields below.
		if (cpuInfo == null) {
			CpuInfoAnalyzer cpuinfoAnalyer = new CpuInfoAnalyzer();
			cpuinfoAnalyer.analyze();

			// Creates the sampler if init has not, because usage and battery are read from it on
			// every call.
			if (processSampler == null) {
				processSampler = new ProcessSampler(Process.myPid(),handler);
			}
			
			cpuInfo = new CpuInfo();
			cpuInfo.coreCount = cpuinfoAnalyer.coreCount;
			cpuInfo.maxFrequency = cpuinfoAnalyer.maxFrequency;
			cpuInfo.frequencyLevel = cpuinfoAnalyer.frequencyLevel;
			// A frequency level of 8 or more scores 0, 5 to 7 scores 1, and 0 to 4 scores 2.
			cpuInfo.cpuScore = levelOf(cpuinfoAnalyer.frequencyLevel, 8, 5);
		}

		// 使用率和电量每次调用都重新读取
		cpuInfo.usageRate = processSampler.getUsageRate();

		cpuInfo.batteryLevel = processSampler.getBatteryLevel();
		// The battery level is inverted before leveling. A level of 95 gives 5 and scores 3, 30
		// gives 70 and scores 1, and -1 gives 101 and scores 0.
		cpuInfo.batteryScore = levelOf((int) (100-cpuInfo.batteryLevel), 90, 60, 20);

		return cpuInfo;
	}

	/**
	 * 获取设备信息
	 * @return 始终返回示例对象
	 */
	public DeviceInfo getDeviceInfo() {
		if (context == null) {
			return new DeviceInfo();
		}

		// Screen and model data are read from the context only on the first call.
		if (deviceInfo == null) {
			DeviceInfoAnalyzer devinfoAnalyer = DeviceInfoAnalyzer.analyze(context);

			deviceInfo = new DeviceInfo();
			deviceInfo.density = devinfoAnalyer.density;
			deviceInfo.heightPx = devinfoAnalyer.heightPx;
			deviceInfo.widthPx = devinfoAnalyer.widthPx;

			DeviceModelAnalyzer modelAnalyer = new DeviceModelAnalyzer();
			modelAnalyer.analyze(context);

			deviceInfo.model = String.valueOf(modelAnalyer.model);
			// A model level of 8 or more scores 0, 6 to 7 scores 1, and 0 to 5 scores 2, while -1
			// stays -1.
			deviceInfo.deviceScore = levelOf(modelAnalyer.modelLevel, 8, 6);
		}
		return deviceInfo;
	}

	/**
	 * 获取系统及进程分别占用的内存
	 * @return 始终返回示例对象
	 */
	public MemoryInfo getMemoryInfo() {
		if (context == null) {
			return new MemoryInfo();
		}

		// The reader is created together with the info object on the first call, and both are
		// reused afterwards.
		if (memoryInfo == null) {
			memoryInfo = new MemoryInfo();
			memoryReader = new MemoryReader();
		}

		// Any failure while reading is printed, and the partly filled object is still returned.
		// Fields read before the failure hold new values; fields after it keep earlier ones.
		try {
			// System Ram
			long[] memory = memoryReader.readSystemRam();
			memoryInfo.totalMemory = memory[0];
			memoryInfo.availableMemory = memory[1];

			// System Ram 2
			memory = memoryReader.readSystemMemory();
			memoryInfo.systemTotal = memory[0];
			memoryInfo.systemAvailable = memory[1];
			// Percentage of system memory still available, or -1 when the total is 0. For example,
			// 3 of 4 units available gives 75.
			int sysusageRate = (memoryInfo.systemTotal != 0) ? (int) ((memoryInfo.systemAvailable * 100.0) / memoryInfo.systemTotal) : -1;

			// Java heap
			memory = memoryReader.readJavaHeap();
			memoryInfo.heapTotal = memory[0];
			memoryInfo.heapAvailable = memory[1];
			int heapusageRate = (memoryInfo.heapTotal != 0) ? (int) ((memoryInfo.heapAvailable * 100.0) / memoryInfo.heapTotal) : -1;

			// Process RAM
			memory = memoryReader.readProcessMemory(context, Process.myPid());
			memoryInfo.processPss = memory[0];
			memoryInfo.processPrivate = memory[1];
			memoryInfo.processShared = memory[2];

			// device memory
			memoryInfo.memoryScore = levelOf((int) memoryInfo.totalMemory, 5242880, 2621440);

			// overall system
			int sysScore = levelOf(100-sysusageRate, 70, 50, 30);
			// As with the system figure, the available share is flipped to a used share. 30
			// percent of heap available gives 70, which reaches 60 and scores 0, and a rate of -1
			// gives 101, also scoring 0.
			int heapScore = levelOf(100-heapusageRate, 60, 40, 20);
			// Averages the system and heap levels and rounds half up, so levels 1 and 2 give 2.
			memoryInfo.overallMemoryScore = Math.round((sysScore + heapScore) / 2f);
		} catch (Throwable e) {
			e.printStackTrace();
		}

		return memoryInfo;
	}

	/**
	 * 获取总分评分
	 * @return 始终返回示例对象
	 */
	public Scores getScores() {
		if (context == null) {
			return new Scores();
		}

		// The overall score is computed only on the first call. It weights the memory, CPU and
		// device levels by 0.9, 1.5 and 0.6 and divides by 3, so levels 0, 1 and 1 give 0.7, which
		// rounds to 1.
		if (scores == null) {
			scores = new Scores();

			// get all sources
			if (memoryInfo == null) getMemoryInfo();
			if (cpuInfo == null) getCpuInfo();
			if (deviceInfo == null) getDeviceInfo();

			// none cache data
			scores.overallScore = Math.round((memoryInfo.memoryScore * 0.9f + cpuInfo.cpuScore * 1.5f + deviceInfo.deviceScore * 0.6f) / 3f);
			// Averages the memory level and the battery level, so 1 and 3 give 2.
			scores.pageScore = Math.round((memoryInfo.overallMemoryScore + cpuInfo.batteryScore) / 2f);

			return scores;
		}

		// get all sources
		if (memoryInfo == null) getMemoryInfo();
		// Later calls keep the cached overall score and only recompute the page score. It uses
		// whatever memory and battery levels the getters last stored, because cached objects are
		// not re-read here.
		if (cpuInfo == null) getCpuInfo();
		if (deviceInfo == null) getDeviceInfo();

		// has cache data
		scores.pageScore = Math.round((memoryInfo.overallMemoryScore + cpuInfo.batteryScore) / 2f);
		return scores;

	}
	
	/**
	 * 暂停采样
	 */
	public void pauseSampling(){
		if (processSampler != null) {
			// Passing 0 to the sampler pauses sampling.
			processSampler.setSampleInterval(0);
		}
	}
	
	public void resumeSampling(){
		if (processSampler != null) {
			// Reapplies the value held in the sampler's own sampleInterval field.
			processSampler.setSampleInterval(processSampler.sampleInterval);
		}
	}

	/**
	 * 初始化函数，必须最先调用此函数初始化监控。
	 * 
	 * @param applicationContext Application上下文
	 */
	public void init(Application applicationContext) {
		this.init(applicationContext, null);
	}
	
	/**
	 * The handler may be null through the one-argument overload, and the sampler is built with it.
	 */
	public void init(Application applicationContext, Handler uiHandler) {
		this.context = applicationContext;
		this.handler = uiHandler;
		
		if (processSampler == null) {
			processSampler = new ProcessSampler(Process.myPid(),handler);
		}
		// Each call creates and registers a new listener, so calling init twice registers two.
		this.listener = new LifecycleListener();
		ActivityLifecycleMonitor.getInstance().addListener(listener);
	}
}
